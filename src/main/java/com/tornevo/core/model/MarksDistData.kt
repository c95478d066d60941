package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * How many attempts fell in each range of marks.
 */
data class MarksDistData(
    @SerializedName("data") val `data`: List<DataX>
)
