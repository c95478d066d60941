/*
 * Holds a JSON reply's data block; Gson maps the transaction_id key onto transactionId.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class BharatXDataModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("transaction_id")
    val transactionId: String
)
