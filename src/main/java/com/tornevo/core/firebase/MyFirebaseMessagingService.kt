/*
 * Receives push data messages, turns their key-value data into a NotificationData record and posts
 * an Android notification whose tap action depends on the item type and login state. handleIntent
 * repacks each incoming intent's extras into a RemoteMessage and calls onMessageReceived directly.
 * onMessageReceived assigns sessionManager and sharedPrefs before anything else, and
 * showNotification, saveNotification, isDuplicate, loadNotifications and replaceNamePlaceholder
 * all read those fields, so none of them may run first. Delivered notifications are kept as a JSON
 * list under "NOTIFICATION_LIST". A notification whose id is already in that list is shown
 * silently. With an image, Glide loads the bitmap and NotificationImageTarget posts the
 * notification; otherwise it is posted at once.
 */
package com.tornevo.core.firebase

import com.google.gson.reflect.TypeToken

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.tornevo.core.Appx
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.model.TileType
import com.tornevo.core.receiver.DismissNotificationReceiver
import com.tornevo.officers_academy.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

import com.tornevo.core.model.NotificationData

import app.billing.StringListTypeToken

import logging.Logger

import utils.AppUtils
import util.LoginManager

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned at the start of each onMessageReceived call; being lateinit, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Recreated from the application context on every message; supplies the login state, user name
     * and unread count used while building the notification.
     */
    lateinit var sessionManager: LoginManager


    companion object {

        @JvmStatic
        fun fetchToken(): MutableLiveData<String> {
            val mToken = MutableLiveData<String>()
            try {
                val instance = FirebaseMessaging.getInstance()
                val iid = instance.token
                // Use the instance-id provider's token task when present, otherwise fetch it on the init executor
                val task: Task<String> = if (iid != null) {
                    iid
                } else {
                    val source = TaskCompletionSource<String>()
                    instance.token.addOnCompleteListener { source.setResult(it.result) }
                    source.task
                }
                // A successful task with a null result sets the value to null rather than an empty
                // string.
                task.addOnCompleteListener { fetchToken ->
                    mToken.value = if (fetchToken.isSuccessful) fetchToken.result?.toString() else ""
                }
            } catch (e: Exception) {
                mToken.value = ""
            }
            return mToken
        }

    }

    // Rebuilds a RemoteMessage from the intent extras so every message goes through onMessageReceived
    override fun handleIntent(intent: Intent?) {
        try {
            if (intent != null && intent.extras != null) {
                val bundle = Bundle()
                val data = androidx.collection.ArrayMap<String, String?>()

                if (TextUtils.isEmpty("MyFirebaseMessagingService")) {
                    throw IllegalArgumentException("Invalid to: MyFirebaseMessagingService")
                }
                bundle.putString("google.to", "MyFirebaseMessagingService")
                // Each extra is read with getString, so an extra whose value is not a String is
                // stored under its key with a null value.
                for (key in intent.extras!!.keySet()) {
                    if (key != null) {
                        data[key] = intent.extras?.getString(key)
                    }
                }

                // The message bundle gets the extras first and then the "google.to" entry from
                // bundle, so that entry overrides an extra with the same key.
                val builder = Bundle()
                for ((key, value) in data) {
                    builder.putString(key, value)
                }

                builder.putAll(bundle)
                bundle.remove("from")

                val remoteMessage = RemoteMessage(builder)

                // The message is handled on the calling thread here, and super.handleIntent is not
                // run for it.
                onMessageReceived(remoteMessage)
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            super.handleIntent(intent)
        }

    }

    override fun onMessageReceived(message: RemoteMessage) {
        sessionManager = LoginManager(applicationContext)
        sharedPrefs = AppUtils.getAppPreferences(application)
        Logger.log(message.data.toString())
        val data: Map<String, String> = message.data
        // A message with no data pairs is neither shown nor saved.
        if (data.isNotEmpty()) {
            val notification = NotificationData()
            try {
                // A non-numeric notification_id is logged and ignored, so the record keeps
                // whatever id NotificationData starts with.
                if (data.containsKey("notification_id")) notification.id = data["notification_id"]!!.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            if (data.containsKey("title")) notification.title = replaceNamePlaceholder(data["title"])
            if (data.containsKey("body")) notification.body = replaceNamePlaceholder(data["body"])
            // When both keys are present, textmsg replaces body, and it gets no {name}
            // substitution.
            if (data.containsKey("textmsg")) notification.body = data["textmsg"]
            if (data.containsKey("itemtype")) notification.itemType = data["itemtype"]
            if (data.containsKey("itemid")) notification.itemId = data["itemid"]
            if (data.containsKey("url")) notification.url = data["url"]
            if (data.containsKey("image")) notification.image = data["image"]
            if (data.containsKey("tile_type")) notification.tileType = data["tile_type"]
            // This must run after itemtype is read. An empty notification_title falls back to
            // title for item type "0", and to a fixed literal for every other type. If the key is
            // absent, notificationTitle is left as it was.
            if (data.containsKey("notification_title")) {
                if (AppUtils.isNullOrEmpty(data["notification_title"])) notification.notificationTitle =
                    if (notification.itemType == "0") notification.title else "Example Institute" else notification.notificationTitle =
                    replaceNamePlaceholder(data["notification_title"])
            }
            // Only the exact string "1" counts as true; "true" or "yes" leave the flag false.
            if (data.containsKey("ongoing")) notification.ongoing = data["ongoing"] == "1"
            if (data.containsKey("show_buy")) notification.showBuy = data["show_buy"] == "1"
            if (data.containsKey("phone_number")) notification.phoneNumber = data["phone_number"]
            if (data.containsKey("topic_url")) notification.topicUrl = data["topic_url"]
            // The payload gives seconds and the builder's timeout needs milliseconds; "30" becomes
            // 30000.
            if (data.containsKey("dismiss_after")) notification.dismissAfter = (data["dismiss_after"]!!.toLong()) * 1000
            notification.timestamp = System.currentTimeMillis().toString()
            var slug: String? = null
            if (!AppUtils.isNullOrEmpty(notification.topicUrl)) {
                // A slug is taken only when the topic URL has exactly two slashes. For
                // "/topics/news", split gives ["", "topics", "news"] and the slug is "news".
                // "topics/news" has one slash, so there is no slug and the notification takes the
                // unconditional branch below.
                if (AppUtils.countChar(notification.topicUrl, '/') == 2) slug = notification.topicUrl!!.split("/")[2]
            }
            // Topic notifications are only shown when their slug is one the user is subscribed to
            if (!AppUtils.isNullOrEmpty(notification.topicUrl) && slug != null) {
                // The subscribed slugs are stored as a JSON string list under "FIREBASE_SLUGS"; a
                // missing or empty list becomes a new empty list.
                val type = StringListTypeToken().type
                var list = Gson().fromJson(
                    AppUtils.getAppPreferences(Appx.getContext()).getString("FIREBASE_SLUGS", null), type
                ) as MutableList<String>?
                if (AppUtils.isEmptyList(list)) list = ArrayList()
                // The catch-all slug is added only to this in-memory copy, never written back, so
                // topic messages for it always pass the check.
                list!!.add("com.tornevo.officers_academy-all")
                if (list.contains(slug)) {
                    // isDuplicate runs before saveNotification; in the other order every new
                    // notification would match itself and be shown silently.
                    showNotification(notification, isDuplicate(notification))
                    saveNotification(notification)
                }
            } else {
                showNotification(notification, isDuplicate(notification))
                saveNotification(notification)
            }
        }
    }

    override fun onNewToken(s: String) {
        // Marks the token as changed in the default preferences before the new token is handed to
        // LoginManager for storage.
        PreferenceManager.getDefaultSharedPreferences(LoginManager.getInstance().context).edit()
            .putBoolean("isTokenChanged", true).apply()
        LoginManager.getInstance().saveFcmToken(s)
    }

    /**
     * Appends the notification only if no stored entry has the same id. Otherwise the unchanged
     * list is written back. The write uses apply, so it finishes asynchronously.
     */
    fun saveNotification(notification: NotificationData) {
        val notifications: ArrayList<NotificationData?> = loadNotifications()
        val duplicate = loadNotifications().firstOrNull { n: NotificationData? -> notification.id == n!!.id }
        if (duplicate == null) notifications.add(notification)
        sharedPrefs.edit().putString("NOTIFICATION_LIST", Gson().toJson(notifications))
            .apply()
    }

    /**
     * Returns true when the stored list contains an equal record or any record with the same id.
     * An empty or missing list returns false without scanning.
     */
    fun isDuplicate(notification: NotificationData): Boolean {
        if (AppUtils.isEmptyList(loadNotifications())) {
            return false
        } else {
            val notifications: ArrayList<NotificationData?> = loadNotifications()
            if (notifications.contains(notification)) return true
            for (n in notifications) if (n!!.id == notification.id) return true
            return false
        }
    }

    fun showNotification(notification: NotificationData, isSameNotification: Boolean) {
        Logger.log("Notification - %s | Same Notification - %s", notification.toString(), isSameNotification)
        // The unread counter is raised on every call, duplicates included, and written under
        // "unreadNotification" in the default preferences.
        val unreadNotificationCount = sessionManager.unreadNotificationCount + 1
        PreferenceManager.getDefaultSharedPreferences(sessionManager.context).edit()
            .putInt("unreadNotification", unreadNotificationCount).apply()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The default target starts the splash screen. NEW_TASK is required when starting from a
        // service, and CLEAR_TASK drops any existing activity stack of the app.
        var intent: Intent? = Intent(this, SplashActivity::class.java)
        intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Item-type routing applies only when the user is logged in; a logged-out user always
        // lands on the splash screen. Types not listed keep the splash intent.
        if (sessionManager.isLoggedIn && !AppUtils.isNullOrEmpty(notification.itemType)) {
            when (Integer.parseInt(notification.itemType)) {
                1 -> {
                    intent = Intent(this, SliderCourseActivity::class.java)
                    intent.putExtra("type", notification.itemType)
                    intent.putExtra("id", notification.itemId)
                    intent.putExtra("url", notification.url)
                    intent.putExtra("is_notification", true)
                }
                2 -> {
                    intent = Intent(this, SliderTestSeriesActivity::class.java)
                    intent.putExtra("type", notification.itemType)
                    intent.putExtra("id", notification.itemId)
                    intent.putExtra("is_notification", true)
                }
                3 -> {
                    intent = Intent(this, YoutubePlayer2Activity::class.java)
                    intent.putExtra("title", notification.title)
                    intent.putExtra("url", notification.url)
                    intent.putExtra("is_notification", true)
                }
                7 -> {
                    intent = Intent(this, FolderNewCourseDetailActivity::class.java)
                    intent.putExtra("type", notification.itemType)
                    intent.putExtra("id", notification.itemId)
                    intent.putExtra("is_notification", true)
                }
                // For a valid URL, if the package named by youtube_package is installed, a plain
                // ACTION_VIEW intent lets the system pick the handler. An invalid URL, or no such
                // package, opens the URL in the in-app web view.
                4 -> if (AppUtils.isValidUrl(notification.url)) {
                    if (AppUtils.isPackageInstalled(this, AppUtils.getString(R.string.youtube_package)))
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(notification.url))
                    else {
                        intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", notification.url)
                        intent.putExtra("is_notification", true)
                    }
                } else {
                    intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("url", notification.url)
                    intent.putExtra("is_notification", true)
                }
                // The tile activity intent may be null; the null check further down then leaves
                // the notification without a tap action.
                8 -> intent = TileType.INSTANCE.getTileActivity(this, notification.tileType)
                10 -> {
                    intent = Intent(this, TimeTableVideoActivity::class.java)
                    intent.putExtra("is_notification", true)
                }
            }
        }
        val mBuilder: NotificationCompat.Builder
        val sdkVersion = Build.VERSION.SDK_INT
        val channelId = "the_officers_academy"
        mBuilder = NotificationCompat.Builder(this, channelId)

        mBuilder.setSmallIcon(R.drawable.ic_notification_icon)
        mBuilder.setColor(ContextCompat.getColor(this, R.color.app_color))
        val bodyHtml = Html.fromHtml(notification.body)
        val notificationTitle = Html.fromHtml(notification.notificationTitle)
        // A repeat id is posted at low priority (-1) and silently. A new one uses default priority
        // (0) and the default notification sound. Both cancel themselves when tapped.
        if (isSameNotification) {
            mBuilder.setContentTitle(notificationTitle)
            mBuilder.setContentText(bodyHtml)
            mBuilder.setPriority(-1)
            mBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            mBuilder.setSilent(true)
            mBuilder.setAutoCancel(true)
        } else {
            mBuilder.setContentTitle(notificationTitle)
            mBuilder.setContentText(bodyHtml)
            mBuilder.setPriority(0)
            mBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            mBuilder.setAutoCancel(true)
        }

        val isOngoing = notification.ongoing
        if (isOngoing) mBuilder.setOngoing(true)
        else mBuilder.setOngoing(false)

        // Zero means no timeout is set; a non-zero value makes the system remove the notification
        // after that many milliseconds.
        if (notification.dismissAfter != 0L) mBuilder.setTimeoutAfter(notification.dismissAfter)

        // An ongoing notification cannot be swiped away, so it gets a Dismiss action that
        // broadcasts its id to DismissNotificationReceiver. FLAG_CANCEL_CURRENT replaces any
        // earlier broadcast intent with the same request code.
        if (isOngoing) {
            val dismissNotificationIntent = Intent(this, DismissNotificationReceiver::class.java)
            dismissNotificationIntent.putExtra("id", notification.id)
            val dismissNotificationPendingIntent = PendingIntent.getBroadcast(
                this, notification.id, dismissNotificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            mBuilder.addAction(0, "Dismiss", dismissNotificationPendingIntent)
        }

        if (intent != null) {
            var pendingIntent: PendingIntent
            // The request code is the notification id. Intents are matched without their extras,
            // so an existing PendingIntent with the same id and an equal intent is reused and
            // gets the new extras.
            pendingIntent = if (sdkVersion >= Build.VERSION_CODES.M) PendingIntent.getActivity(
                this, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            else PendingIntent.getActivity(this, notification.id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Buy Now reuses the tap intent, so it opens the same screen as tapping the
            // notification.
            if (notification.showBuy) mBuilder.addAction(R.drawable.buy_now, "Buy Now", pendingIntent)

            mBuilder.setContentIntent(pendingIntent)
        }

        // ACTION_DIAL only opens the dialer with the number filled in. It shares the notification
        // id as request code, but its action differs from the content intent, so it gets its own
        // PendingIntent.
        if (!AppUtils.isNullOrEmpty(notification.phoneNumber)) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:${notification.phoneNumber}")
            val pendingIntent: PendingIntent
            pendingIntent = if (sdkVersion >= Build.VERSION_CODES.M) PendingIntent.getActivity(
                this, notification.id, callIntent, PendingIntent.FLAG_IMMUTABLE
            )
            else PendingIntent.getActivity(this, notification.id, callIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            mBuilder.addAction(R.drawable.ic_phone, "Call", pendingIntent)
        }

        // Channels and badge numbers exist only from Android O. The channel uses its id as its
        // visible name; calling createNotificationChannel again with an existing id does not
        // change the channel's importance.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setShowBadge(true)
            mBuilder.setNumber(sessionManager.unreadNotificationCount)
            notificationManager.createNotificationChannel(notificationChannel)
            mBuilder.setChannelId(channelId)
        }

        // With an image, posting waits for the bitmap; the target posts when it loads, when it
        // fails or when the load is cleared.
        if (!AppUtils.isNullOrEmpty(notification.image)) Glide.with(this).asBitmap().load(notification.image)
            .into(NotificationImageTarget(mBuilder, this, notification, notificationManager))
        else notifyNotification(notification.id, mBuilder, notificationManager)
    }

    /**
     * Gson returns null for a missing preference string, which becomes an empty list. Callers that
     * add to the result must write it back themselves.
     */
    fun loadNotifications(): ArrayList<NotificationData?> {
        val type = NotificationListTypeToken().type
        val notifications = Gson().fromJson(sharedPrefs.getString("NOTIFICATION_LIST", null), type) as ArrayList<NotificationData?>?
        return notifications ?: ArrayList()
    }

    /**
     * Replaces every "{name}" with the logged-in user's name, or with nothing when no name is
     * stored; "Hello {name}" becomes "Hello " in that case. Null, empty or placeholder-free
     * strings come back unchanged.
     */
    fun replaceNamePlaceholder(str: String?): String? {
        if (!AppUtils.isNullOrEmpty(str)) {
            if (str!!.contains("""{name}""")) {
                if (!AppUtils.isNullOrEmpty(sessionManager.name)) {
                    val name = sessionManager.name
                    return str.replace("""{name}""", name!!)
                } else return str.replace("""{name}""", "")
            }
        }
        return str
    }

    /**
     * Posting with an id that is already showing replaces that notification instead of adding a
     * second one.
     */
    fun notifyNotification(id: Int, notificationBuilder: NotificationCompat.Builder, notificationManager: NotificationManager) {
        val notification = notificationBuilder.build()
        notificationManager.notify(id, notification)
    }

    /**
     * Holds the partly built notification until Glide reports. Each of its three callbacks posts
     * it under the same id.
     */
    class NotificationImageTarget(
        private val notificationBuilder: NotificationCompat.Builder, private val service: MyFirebaseMessagingService,
        private val notification: NotificationData, private val manager: NotificationManager
    ) : CustomTarget<Bitmap>() {

        override fun onLoadCleared(placeholder: Drawable?) {
            service.notifyNotification(notification.id, notificationBuilder, manager)
        }

        /**
         * Posts the notification without the image when the load fails.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            service.notifyNotification(notification.id, notificationBuilder, manager)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The bitmap is the large icon in the collapsed view. bigLargeIcon(null) hides that
            // icon once expanded, so only the big picture shows. The picture style replaces the
            // decorated style set earlier.
            notificationBuilder.setLargeIcon(resource)
            val style = NotificationCompat.BigPictureStyle()
            style.bigPicture(resource)
            style.bigLargeIcon(null)
            notificationBuilder.setStyle(style)
            service.notifyNotification(notification.id, notificationBuilder, manager)
        }

    }

    /**
     * A concrete subclass keeps the generic list type at runtime, which Gson needs to rebuild
     * NotificationData elements instead of plain maps.
     */
    class NotificationListTypeToken : TypeToken<ArrayList<NotificationData?>?>()

}
