/*
 * Turns a broadcast into a marketing notification that opens the matching screen when tapped.
 * onReceive reads two optional serialized extras, a MarketingNotification and a
 * RandomNotificationModel, and handles each the same way. createTargetIntent picks the activity
 * from the item's type key, and the text depends on the purchase type. The notification is posted
 * either after Glide loads the item's image or at once with the app logo. Afterwards the marketing
 * item is rescheduled and saved through NotificationStore, while the random item's preference key
 * is cleared.
 */
package com.tornevo.core.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import app.billing.NotificationStore
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.officers_academy.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import logging.Logger
import utils.AppUtils

class MarketingNotificationReceiver: BroadcastReceiver() {
    /**
     * Maps the type key to a destination: 1, 2 and 10 open a detail screen with the item id and an
     * is_notification flag, and any other key falls back to SplashActivity with no extras. For
     * example, type 2 with id "7" opens SliderTestSeriesActivity with id "7".
     */
    fun createTargetIntent(context: Context, type: Int, id: String): Intent {
        return when (type) {
            1 -> {
                Intent(context, SliderCourseActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("is_notification", true)
                }
            }

            2 -> {
                Intent(context, SliderTestSeriesActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("is_notification", true)
                }
            }

            10 -> {
                Intent(context, FolderNewCourseDetailActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("is_notification", true)
                }
            }

            else -> Intent(context, SplashActivity::class.java)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives null and skips that block. The two blocks run independently, so
        // one broadcast carrying both extras posts two notifications, and if they share an id the
        // second replaces the first.
        val notification = intent.getSerializableExtra("notification") as MarketingNotification?
        val randomNotification = intent.getSerializableExtra("random_notification") as RandomNotificationModel?

        notification?.let {
            // The id string is both the PendingIntent request code and the notification id, so it
            // must parse as an Int, and a non-numeric value makes toInt throw. With id "42",
            // request code 42 and notification 42 are used, so a later post for 42 replaces this
            // one while FLAG_UPDATE_CURRENT refreshes the intent's extras.
            val targetIntent = createTargetIntent(context, it.type.key, it.id)
            val notificationBuilder = NotificationCompat
                .Builder(context, "1")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(AppUtils.getStringResource(R.string.marketing_notification_title))
                .setContentText(
                    when (it.type) {
                        // Course and FolderCourse items are worded as enrolling; every other
                        // purchase type is worded as buying.
                        PurchaseType.Course, PurchaseType.FolderCourse -> { "Click here to enroll in ${it.title} now." }
                        else -> { "Click here to buy ${it.title} now." }
                    }
                )
                .setContentIntent(PendingIntent.getActivity(context, it.id.toInt(), targetIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            if (AppUtils.isNullOrEmpty(it.image).not()) {
                Glide
                    .with(context)
                    .asBitmap()
                    .load(it.image)
                    .into(object: CustomTarget<Bitmap>() {
                        // The notification is posted once the image has loaded, or without it
                        // when the load fails. The bookkeeping after the if/else runs straight
                        // away and does not wait for it.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            notificationBuilder.setLargeIcon(resource)
                            // bigLargeIcon(null) hides the large icon while the notification is
                            // expanded, so the same bitmap is not shown twice beside the big
                            // picture.
                            notificationBuilder.setStyle(
                                NotificationCompat
                                    .BigPictureStyle()
                                    .bigPicture(resource)
                                    .bigLargeIcon(null)
                            )
                            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            manager.notify(it.id.toInt(), notificationBuilder.build())
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        // On a failed load the notification still goes out, with text only and no
                        // large icon or picture.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(it.id.toInt(), notificationBuilder.build())
                        }
                    })
            } else {
                // Without an image URL the app logo serves as both large icon and big picture, so
                // the expanded layout matches the image case.
                val icon = BitmapFactory.decodeResource(context.resources, R.drawable.app_logo)
                notificationBuilder.setLargeIcon(icon)
                notificationBuilder.setStyle(
                    NotificationCompat
                        .BigPictureStyle()
                        .bigPicture(icon)
                        .bigLargeIcon(null)
                )
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(it.id.toInt(), notificationBuilder.build())
            }
            Logger.log("Notified - ${it.title}")
            // The changes below apply to the instance read from the intent and are persisted only
            // by store.save.
            val store = NotificationStore(context)
            // notified is reset and noOfNotifications goes up by one, so 2 becomes 3. notifyWhen
            // is replaced by the store's next time, computed from the current one.
            it.notified = false
            it.noOfNotifications++
            it.notifyWhen = store.getNextNotifyWhen(it.notifyWhen)
            store.save(it)
            store.refresh()
        }

        randomNotification?.let {
            // Same flow as the marketing item, but no schedule or counter is kept for this one.
            val targetIntent = createTargetIntent(context, it.type.key, it.id)
            val notificationBuilder = NotificationCompat
                .Builder(context, "1")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(AppUtils.getStringResource(R.string.marketing_notification_title))
                .setContentText(
                    when (it.type) {
                        PurchaseType.Course, PurchaseType.FolderCourse -> { "Click here to enroll in ${it.title} now." }
                        else -> { "Click here to buy ${it.title} now." }
                    }
                )
                .setContentIntent(PendingIntent.getActivity(context, it.id.toInt(), targetIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            if (AppUtils.isNullOrEmpty(it.image).not()) {
                Glide
                    .with(context)
                    .asBitmap()
                    .load(it.image)
                    .into(object: CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            notificationBuilder.setLargeIcon(resource)
                            notificationBuilder.setStyle(
                                NotificationCompat
                                    .BigPictureStyle()
                                    .bigPicture(resource)
                                    .bigLargeIcon(null)
                            )
                            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            manager.notify(it.id.toInt(), notificationBuilder.build())
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(it.id.toInt(), notificationBuilder.build())
                        }
                    })
            } else {
                val icon = BitmapFactory.decodeResource(context.resources, R.drawable.app_logo)
                notificationBuilder.setLargeIcon(icon)
                notificationBuilder.setStyle(
                    NotificationCompat
                        .BigPictureStyle()
                        .bigPicture(icon)
                        .bigLargeIcon(null)
                )
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.notify(it.id.toInt(), notificationBuilder.build())
            }
            Logger.log("Random Notified - ${it.title}")
            val preferences: SharedPreferences = AppUtils.getAppPreferences(context)
            // The random item is not rescheduled; only its RANDOM_NOTIFICATION preference key is
            // removed, and apply writes that change asynchronously.
            preferences.edit().remove("RANDOM_NOTIFICATION").apply()
        }
    }

}
