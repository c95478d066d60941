package com.tornevo.core.model

import dg.b_2

/**
 * Count and mark bounds are Strings, so compared directly "10" sorts before "9".
 */
data class DataX(
    @b_2("count")
    val count: String,
    @b_2("from_marks")
    val fromMarks: String,
    @b_2("to_marks")
    val toMarks: String
)
