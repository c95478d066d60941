/*
 * Gson model for one test's analysis, with comparison data, marks distribution and rank predictor
 * rows. Highest marks, total marks and attempts arrive as strings and need parsing before
 * arithmetic.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestAnalysisModel(
    @SerializedName("compare")
    val compare: Compare,
    @SerializedName("highestMarks")
    val highestMarks: String,
    @SerializedName("marksDistData")
    val marksDistData: MarksDistData,
    @SerializedName("rankPredictor")
    val rankPredictor: List<RankPredictor>,
    @SerializedName("title")
    val title: String,
    @SerializedName("totalAttempts")
    val totalAttempts: String,
    @SerializedName("totalMarks")
    val totalMarks: String
)
