package com.tornevo.core.model;

/**
 * One instructor in the instructor search results. No code in the app reads any of its fields.
 */
public class InstructorSearchDataModel {
}
