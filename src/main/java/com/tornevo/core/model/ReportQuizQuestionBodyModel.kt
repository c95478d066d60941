package com.tornevo.core.model

import json.JsonKey

/**
 * Properties are private, so Kotlin callers can set them only through the constructor.
 */
data class ReportQuizQuestionBodyModel(
    @JsonKey("user_id")
    private var userId: String,
    @JsonKey("question_id")
    private val questionId: String,
    @JsonKey("quiz_id")
    private val quizId: String,
    @JsonKey("issue")
    private val issue: String,
    @JsonKey("comment")
    private val comment: String
)
