/*
 * Wraps a JSON reply: an Int status, a message and a data list of CategorizedBookDataModel
 * entries.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class CategorizedBookResponseModel(
    @SerializedName("data")
    val `data`: List<CategorizedBookDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
