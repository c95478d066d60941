package com.tornevo.core.model

import dg.b_2

/**
 * Every field is required by the constructor, and none has a default value.
 */
data class CustomResponse(
    @b_2("data")
    val `data`: String,
    @b_2("message")
    val message: String,
    @b_2("status")
    val status: Int
) {
    // The message is printed in single quotes, unlike the default data class form
    override fun toString(): String = "CustomResponse(data=$data, message='$message', status=$status)"
}
