/*
 * Pairs a DeletedDisabledDataModel payload with an Int status, with no annotations, so property
 * names are the keys.
 */
package com.tornevo.core.model

data class DeletedDisabledItemsResponseModel(
    val `data`: DeletedDisabledDataModel,
    val status: Int
)
