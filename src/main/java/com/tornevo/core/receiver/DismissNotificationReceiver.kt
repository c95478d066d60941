/*
 * Cancels a posted notification whose id arrives in the "id" extra; a missing extra defaults to
 * -1, so zero and negative ids are ignored.
 */
package com.tornevo.core.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DismissNotificationReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            val notificationId = intent.getIntExtra("id", -1)
            if (notificationId > 0) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(notificationId)
            }
        }
    }

}
