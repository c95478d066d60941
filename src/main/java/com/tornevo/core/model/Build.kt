/*
 * Holds two JSON strings, js and player, both reassignable after parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class Build(
    @SerializedName("js")
    var js: String,
    @SerializedName("player")
    var player: String
)
