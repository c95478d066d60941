/*
 * Gson envelope for a list of teachers; its fields are var, so they can be reassigned after
 * parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TeacherCourseResponseModel(
    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Int,

    @SerializedName("data")
    var data: ArrayList<TeacherModel>
)
