/*
 * Maps the position, title and type keys; only position can be reassigned after parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class BottomNavModel(
    @SerializedName("position")
    var position: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
