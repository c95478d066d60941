/*
 * Gson model holding one subcategory name read from the JSON key subcategory.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SubCategoryDataModel(
    @SerializedName("subcategory")
    val subCategory: String
)
