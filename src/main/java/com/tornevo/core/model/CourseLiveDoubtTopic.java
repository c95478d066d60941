package com.tornevo.core.model;

/**
 * One topic of the live-doubt service's topic list. No code in the app reads any of its fields.
 */
public class CourseLiveDoubtTopic {
}
