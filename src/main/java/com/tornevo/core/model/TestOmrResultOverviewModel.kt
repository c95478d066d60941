/*
 * Sums up a test result: score against maxScore, correct, incorrect and unattempted counts,
 * accuracy and per-question results, all starting at zero or empty.
 */
package com.tornevo.core.model

data class TestOmrResultOverviewModel(
    var score: Int = 0,
    var maxScore: Int = 0,
    var correct: Int = 0,
    var incorrect: Int = 0,
    var unattempted: Int = 0,
    var accuracy: Double = 0.0,
    var attemptList: List<TestOmrResultAttemptModel> = ArrayList(),
)
