package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The average side of a test's comparison (the topper's reads the same way). Every value is a
 * String; accuracy carries a "%".
 */
data class Average(
    @SerializedName("score") val score: String,
    @SerializedName("totalScore") val totalScore: String,
    @SerializedName("accuracy") val accuracy: String,
    @SerializedName("correct") val correct: String,
    @SerializedName("totalCorrect") val totalCorrect: String,
    @SerializedName("wrong") val wrong: String,
    @SerializedName("totalWrong") val totalWrong: String,
    @SerializedName("timeTaken") val timeTaken: String,
    @SerializedName("totalTime") val totalTime: String
)
