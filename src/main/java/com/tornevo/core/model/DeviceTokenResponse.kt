/*
 * Gson-mapped reply carrying a message, an Int status and a data list whose elements are untyped
 * (List<Any>).
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class DeviceTokenResponse(
    @SerializedName("data")
    val `data`: List<Any>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
