/*
 * Holds thirteen String values, flags and marks included, with no annotations, so each snake_case
 * property name is its own serialized key.
 */
package com.tornevo.core.model

data class Data(
    val answer: String,
    val answer_url: String,
    val id: String,
    val is_attempted: String,
    val is_completed: String,
    val is_revaluated: String,
    val marks: String,
    val started_on: String,
    val test_pdf_id: String,
    val time_remaining: String,
    val updated_marks: String,
    val updated_on: String,
    val user_id: String
)
