/*
 * Wraps a JSON reply holding an Int status, a message and one nested BharatXDataModel.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class BharatXResponseModel(
    @SerializedName("data")
    val `data`: BharatXDataModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
