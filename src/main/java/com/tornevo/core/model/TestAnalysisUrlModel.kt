/*
 * Gson model whose data is one string; status here is a String, not an Int.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestAnalysisUrlModel(
    @SerializedName("status")
    var status: String,

    @SerializedName("message")
    var message: String,

    @SerializedName("data")
    var data: String
)
