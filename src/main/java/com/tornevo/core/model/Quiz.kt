package com.tornevo.core.model

import json.JsonKey

/**
 * Every flag is typed as a String, not a Boolean. Each JsonKey repeats its property name exactly,
 * so renaming a property leaves the JSON key unchanged.
 */
data class Quiz(
    @JsonKey("MANDATORY_QUIZ_SELECTION") var MANDATORY_QUIZ_SELECTION: String,
    @JsonKey("QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY") var QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY: String,
    @JsonKey("QUIZ_POSITIVE_NEGATIVE_MARKS") var QUIZ_POSITIVE_NEGATIVE_MARKS: String,
    @JsonKey("QUIZ_RANK_ENABLED") var QUIZ_RANK_ENABLED: String,
    @JsonKey("QUIZ_SHOW_ACCURACY") var QUIZ_SHOW_ACCURACY: String,
    @JsonKey("QUIZ_SOLUTIONS_ENABLED") var QUIZ_SOLUTIONS_ENABLED: String,
    @JsonKey("QUIZ_TOP_SCORER") var QUIZ_TOP_SCORER: String,
    @JsonKey("SHOW_CLEAR_ATTEMPT") var SHOW_CLEAR_ATTEMPT: String,
    @JsonKey("SHOW_QUIZ_NAVIGATION") var SHOW_QUIZ_NAVIGATION: String,
    @JsonKey("SHOW_QUIZ_SKIP_BUTTON") var SHOW_QUIZ_SKIP_BUTTON: String,
    @JsonKey("QUIZ_READ_MORE_QUESTION") var QUIZ_READ_MORE_QUESTION: String
)
