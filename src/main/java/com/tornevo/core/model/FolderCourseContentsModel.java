package com.tornevo.core.model;

/**
 * One folder or file inside a folder course, from the folder contents list. No code in the app
 * reads any of its fields.
 */
public class FolderCourseContentsModel {
}
