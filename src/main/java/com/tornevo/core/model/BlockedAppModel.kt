/*
 * Pairs a name with the JSON package_name key, which Gson maps to packageName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class BlockedAppModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("package_name")
    val packageName: String
)
