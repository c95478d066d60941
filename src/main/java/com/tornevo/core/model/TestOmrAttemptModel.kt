/*
 * Records one question's answer: the chosen option, time spent and state, starting unattempted.
 */
package com.tornevo.core.model

data class TestOmrAttemptModel(
    var questionNo: String = "",
    var optionSelected: String = "",
    var timeConsumed: Long = 0L,
    var state: TestOmrAttemptState = TestOmrAttemptState.UNATTEMPTED,
)
