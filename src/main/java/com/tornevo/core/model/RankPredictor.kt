package com.tornevo.core.model

import json.JsonKey

/**
 * marks is read as a String, while rank is read as an Int.
 */
data class RankPredictor(
    @JsonKey("marks") val marks: String,
    @JsonKey("rank") val rank: Int
)
