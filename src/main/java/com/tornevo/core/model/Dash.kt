/*
 * Gson-mapped holder of CDNs, a default CDN name, a separate_av flag and the stream list; every
 * property is a mutable var.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class Dash(
    @SerializedName("cdns")
    var cdns: Cdns,
    @SerializedName("default_cdn")
    var defaultCdn: String,
    @SerializedName("separate_av")
    var separateAv: Boolean,
    @SerializedName("streams")
    var streams: List<Stream>
)
