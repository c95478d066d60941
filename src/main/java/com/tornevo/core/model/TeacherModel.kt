/*
 * Gson model holding a teacher's id and name.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TeacherModel(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String
) {
    /**
     * String conversion gives only the name, not the generated id-and-name form.
     */
    override fun toString(): String {
        return name
    }
}
