package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One faculty member of a course, from the faculty list. Serializable because it is passed to
 * FacultyActivity as the "faculty" extra. No code in the app reads any of its fields.
 */
public class FacultyDataModel implements Serializable {
}
