/*
 * Two String lists, folder-wise and normal courses, keyed by their snake_case property names.
 */
package com.tornevo.core.model

data class DeletedDisabledDataModel(
    val folder_wise_courses: List<String>,
    val normal_courses: List<String>
)
