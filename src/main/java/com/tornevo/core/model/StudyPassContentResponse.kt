/*
 * Wraps a StudyPassContentData payload with the server's message and numeric status, mapped by
 * Gson.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyPassContentResponse(
    @SerializedName("data")
    val `data`: StudyPassContentData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
