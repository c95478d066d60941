/*
 * Notification data that is Java-Serializable, so it can be passed whole; only notifyWhen is
 * mutable.
 */
package com.tornevo.core.model

import java.io.Serializable

data class RandomNotificationModel(
    val title : String,
    val id : String,
    val image : String,
    val type : PurchaseType,
    var notifyWhen : Long
) : Serializable
