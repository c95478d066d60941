/*
 * Pairs a marks value, kept as text, with an integer rank read from JSON.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class RankPredictor(
    @SerializedName("marks") val marks: String,
    @SerializedName("rank") val rank: Int
)
