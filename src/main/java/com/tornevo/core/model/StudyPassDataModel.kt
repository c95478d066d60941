/*
 * Holds one study pass read by Gson; apiUrl sits in the class body, so equals, hashCode, copy and
 * toString ignore it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.util.StringUtils

data class StudyPassDataModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String
) : Serializable {
    @SerializedName("api_url")
    var apiUrl: String = ""
        get() =
            when {
                // The base host without its trailing slash is returned as it is
                field == "https://content.example/".removeSuffix("/") -> field
                // Values starting with https come back unchanged; any other value goes through
                // StringUtils.resolveUrl on every read.
                field!!.startsWith("https") -> field
                else -> StringUtils.resolveUrl(field)
            }

}
