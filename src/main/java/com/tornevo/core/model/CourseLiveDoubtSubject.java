package com.tornevo.core.model;

/**
 * One subject of the live-doubt service's subject list. No code in the app reads any of its
 * fields.
 */
public class CourseLiveDoubtSubject {
}
