package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
/**
 * Every field is required by the constructor, and none has a default value.
 */
data class CustomResponse(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) {
    // The message is printed in single quotes, unlike the default data class form
    override fun toString(): String = "CustomResponse(data=$data, message='$message', status=$status)"
}
