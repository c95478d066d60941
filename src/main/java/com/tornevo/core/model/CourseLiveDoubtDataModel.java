package com.tornevo.core.model;

/**
 * Exam data returned by the live-doubt service (the "data" of CourseLiveDoubtExamResponseModel).
 * No code in the app reads any of its fields.
 */
public class CourseLiveDoubtDataModel {
}
