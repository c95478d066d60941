/*
 * Gson envelope carrying a list of subcategory entries plus the server's message and status code.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SubCategoryResponseModel(
    @SerializedName("data")
    val data: List<SubCategoryDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
