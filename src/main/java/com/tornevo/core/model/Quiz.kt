/*
 * Holds quiz display and scoring settings parsed by Gson, each JSON key mapped through
 * @SerializedName to a property of the same name.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
/**
 * Every setting is a mutable String rather than a Boolean or number, so code that checks a flag
 * must compare its text; the data class supplies equals, hashCode and copy over all eleven.
 */
data class Quiz(
    @SerializedName("MANDATORY_QUIZ_SELECTION") var MANDATORY_QUIZ_SELECTION: String,
    @SerializedName("QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY") var QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY: String,
    @SerializedName("QUIZ_POSITIVE_NEGATIVE_MARKS") var QUIZ_POSITIVE_NEGATIVE_MARKS: String,
    @SerializedName("QUIZ_RANK_ENABLED") var QUIZ_RANK_ENABLED: String,
    @SerializedName("QUIZ_SHOW_ACCURACY") var QUIZ_SHOW_ACCURACY: String,
    @SerializedName("QUIZ_SOLUTIONS_ENABLED") var QUIZ_SOLUTIONS_ENABLED: String,
    @SerializedName("QUIZ_TOP_SCORER") var QUIZ_TOP_SCORER: String,
    @SerializedName("SHOW_CLEAR_ATTEMPT") var SHOW_CLEAR_ATTEMPT: String,
    @SerializedName("SHOW_QUIZ_NAVIGATION") var SHOW_QUIZ_NAVIGATION: String,
    @SerializedName("SHOW_QUIZ_SKIP_BUTTON") var SHOW_QUIZ_SKIP_BUTTON: String,
    @SerializedName("QUIZ_READ_MORE_QUESTION") var QUIZ_READ_MORE_QUESTION: String
)
