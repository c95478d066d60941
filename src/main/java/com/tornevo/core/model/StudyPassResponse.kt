/*
 * Gson model for a list of study passes, with status, message and an is_paid flag kept as a
 * string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class StudyPassResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data:ArrayList<StudyPassDataModel>,
    @SerializedName("is_paid")
    var isPaid: String
)
