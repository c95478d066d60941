/*
 * Pairs nested Average and Topper objects read from the average and topper keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class Compare(
    @SerializedName("average")
    val average: Average,
    @SerializedName("topper")
    val topper: Topper
)
