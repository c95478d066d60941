/*
 * Request body reporting an issue with one quiz question, written by Gson under snake_case keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
/**
 * The private properties are set only through the constructor; Gson still reads them by
 * reflection.
 */
data class ReportQuizQuestionBodyModel(
    @SerializedName("user_id")
    private var userId: String,
    @SerializedName("question_id")
    private val questionId: String,
    @SerializedName("quiz_id")
    private val quizId: String,
    @SerializedName("issue")
    private val issue: String,
    @SerializedName("comment")
    private val comment: String
)
