/*
 * Groups two nested objects read from the snake_case keys akfire_interconnect_quic and
 * fastly_skyfire, both reassignable after parsing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class Cdns(
    @SerializedName("akfire_interconnect_quic")
    var akfireInterconnectQuic: AkfireInterconnectQuic,
    @SerializedName("fastly_skyfire")
    var fastlySkyfire: FastlySkyfire
)
