package com.tornevo.core.model

import dg.b_2

/**
 * Properties are var, so reassigning one changes equals and hashCode results.
 */
data class Dash(
    @b_2("cdns")
    var cdns: Cdns,
    @b_2("default_cdn")
    var defaultCdn: String,
    @b_2("separate_av")
    var separateAv: Boolean,
    @b_2("streams")
    var streams: List<Stream>
)
