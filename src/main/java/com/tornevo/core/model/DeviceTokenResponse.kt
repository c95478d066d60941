package com.tornevo.core.model

import dg.b_2

/**
 * Elements of data are typed Any, so each must be cast before use.
 */
data class DeviceTokenResponse(
    @b_2("data")
    val `data`: List<Any>,
    @b_2("message")
    val message: String,
    @b_2("status")
    val status: Int
)
