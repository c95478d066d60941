/*
 * Gson-mapped count for a marks band given by from_marks and to_marks, all three as Strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class DataX(
    @SerializedName("count")
    val count: String,
    @SerializedName("from_marks")
    val fromMarks: String,
    @SerializedName("to_marks")
    val toMarks: String
)
