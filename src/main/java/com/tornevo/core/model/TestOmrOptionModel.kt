/*
 * Pairs an option label with whether it is selected; only the selection flag can change.
 */
package com.tornevo.core.model

data class TestOmrOptionModel(
    val option: String,
    var isSelected: Boolean,
)
