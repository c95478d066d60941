/*
 * Connects live-class and recorded-lecture screens to the Firebase Realtime Database. Each feature
 * reads or writes under its own root path, and results go to the view callback the caller passes
 * in. For ongoing features, the ValueEventListener is kept in a field so the matching remove
 * method can detach it; the caller must pass the same key to both. Poll voting reads
 * pollModelObject, which is only filled once getLiveClassPoll has received data. Recorded-comment
 * paging keeps its cursor between calls in the "LAST_KEY" shared preference.
 */
package com.tornevo.core.viewmodel

import timber.log.Timber

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import callback.BrowserLiveView
import app.view.callback.LiveChatView
import app.view.callback.LiveDoubtView
import app.view.callback.PollView
import app.view.callback.RecordedCommentView
import app.view.callback.ToggleView
import com.tornevo.core.activity.ExoLiveActivity
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.LiveAdminPinnedModel
import com.tornevo.core.model.LiveChatModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.officers_academy.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import utils.AppUtils
import java.lang.reflect.Type

class FirebaseViewModel(application: Application) : CustomViewModel(application) {

    /**
     * Each reference is built once per view model, and every method adds a per-session key below
     * it.
     */
    private val liveChat: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("youtubedata")

    private val recordedComments: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("recordedComments")

    private val adminOrPinnedChat: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("adminMessages")

    private val liveUsersData: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("LiveViewData")

    private val liveDoubts: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("liveDoubts")

    private val liveClassPoll: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("live_class_poll")

    private val quickLiveClassPoll: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("data").child("live_quick_polls")

    private val quickLiveClassPollTimer: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("data").child("live_quick_poll_timer")

    private val chatSwitcher: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("chat_switcher")

    private val browserLiveScreenShare: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("data").child("browserlive_screenshare")

    /**
     * Holds at most one listener per feature. A repeated get/listen call, except the guarded poll
     * ones, overwrites the field with the new listener.
     */
    private var adminOrPinnedListener: ValueEventListener? = null
    private var liveChatListener: ValueEventListener? = null
    private var liveDoubtsListener: ValueEventListener? = null
    private var quickLiveClassPollListener: ValueEventListener? = null
    private var quickLiveClassPollTimerListener: ValueEventListener? = null
    private var chatSwitchListener: ValueEventListener? = null
    private var browserLiveScreenShareListener: ValueEventListener? = null

    /**
     * Last poll node received by getLiveClassPoll, read by updateVotes for the correct answer and
     * the marks. It is null until the first non-null snapshot arrives.
     */
    private var pollModelObject: HashMap<String, Any>? = null


    /**
     * Fires on every change under adminMessages/key and rebuilds the whole list from scratch each
     * time, so the view always receives the full current set.
     */
    fun getAdminPinnedMessages(listener: LiveChatView, key: String) {
        adminOrPinnedListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val chats = ArrayList<LiveAdminPinnedModel>()
                for (data in dataSnapshot.children){
                    // Children that map to null are dropped instead of being added as empty
                    // entries.
                    data.getValue(LiveAdminPinnedModel::class.java)?.let { adminMessage ->
                        chats.add(adminMessage)
                    }
                }
                listener.showPinnedChats(chats)
            }
            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        adminOrPinnedChat.child(key).addValueEventListener(adminOrPinnedListener!!)
    }

    /**
     * Removal targets adminMessages/key, so the key must match the one given to
     * getAdminPinnedMessages.
     */
    fun removeAdminOrPinnedListener(key: String) {
        adminOrPinnedListener?.let { adminOrPinnedChat.child(key).removeEventListener(it) }
        adminOrPinnedListener = null
    }

    /**
     * Like the pinned messages, each change redelivers the whole window of messages rather than
     * only the new one.
     */
    fun getAllLiveChat(listener: LiveChatView, key: String, limit: Int) {
        liveChatListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val chats = ArrayList<LiveChatModel>()
                for (data in dataSnapshot.children){
                    data.getValue(LiveChatModel::class.java)?.let { chatMessage ->
                        chats.add(chatMessage)
                    }
                }
                listener.showLiveChats(chats)
            }
            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        // limitToLast on push keys yields the newest limit messages.
        liveChat.child(key).limitToLast(limit).addValueEventListener(liveChatListener!!)
    }

    fun removeLiveChatListener(key: String) {
        liveChatListener?.let { liveChat.child(key).removeEventListener(it) }
        liveChatListener = null
    }

    /**
     * push() creates a time-ordered unique key, so a new comment sorts after the existing ones and
     * falls inside the limitToLast window of getAllLiveChat.
     */
    fun sendLiveComment(model: LiveChatModel, key: String) {
        liveChat.child(key).push().setValue(model)
    }

    /**
     * Marks the user present under LiveViewData/key. removeLiveUser writes null, which deletes the
     * node instead of storing false.
     */
    fun setLiveUser(key: String, userId: String) {
        liveUsersData.child(key).child(userId).setValue(true)
    }

    fun removeLiveUser(key: String, userId: String) {
        liveUsersData.child(key).child(userId).setValue(null)
    }

    /**
     * Loads one page of up to limit comments in key order. In pagination mode the page starts
     * after the cursor stored in LAST_KEY, and each page moves the cursor to its last key. For
     * example, with limit 10 the first page returns k1..k10 and stores k10, and the next call
     * returns k11..k20 and stores k20. Each comment is wrapped in a one-entry map keyed by its
     * push key, which is the commentId that sendRecordedCommentReply expects.
     */
    fun getRecordedComments(listener: RecordedCommentView, key: String, limit: Int, isApiCall : Boolean, isPagination : Boolean) {
        val recordedCommentList = ArrayList<Map<String, RecordedCommentModel>>()
        val deletedId = sharedPreferences.getString("LAST_KEY", "")

        if (isPagination){
            Timber.d("Pagination Key - %s", deletedId)
            // get() is a one-shot read, so nothing needs detaching afterwards.
            recordedComments.child(key).limitToFirst(limit).startAfter(deletedId).get().addOnSuccessListener { dataSnapshot ->
                dataSnapshot?.let {
                    // An empty result leaves the cursor unchanged and never calls the listener.
                    if(it.value != null) {
                        if(it.childrenCount > 0){
                            sharedPreferences.edit()
                                .putString("LAST_KEY", it.children.last().key).apply()
                        }
                        for(data in it.children) {
                            // When automatic mapping throws, the fallback below builds the model
                            // field by field with an empty replies list. A missing field becomes
                            // the text "null", because Kotlin's toString on null gives that
                            // string.
                            try {
                                val commentMap = ArrayMap<String, RecordedCommentModel>()
                                commentMap[data.key!!] = data.getValue(RecordedCommentModel::class.java)!!
                                recordedCommentList.add(commentMap)
                            }catch (_ : Exception){
                                val commentMap = ArrayMap<String, RecordedCommentModel>()
                                commentMap[data.key!!] = RecordedCommentModel(data.child("userId").value.toString(), data.child("userName").value.toString(), data.child("userComment").value.toString(), data.child("postedAt").value.toString(), ArrayList())
                                recordedCommentList.add(commentMap)
                            }
                        }
                        // The view receives a new list copied from recordedCommentList.
                        listener.showRecordedComments(recordedCommentList.toMutableList())
                    }
                }
            }
        }else{
            // Always reads from the start of the comments, ignoring any stored cursor.
            recordedComments.child(key).limitToFirst(limit).get().addOnSuccessListener { dataSnapshot ->
                if(dataSnapshot?.value != null) {
                    // The cursor is reset to this page's last key only when isApiCall is true;
                    // otherwise the earlier LAST_KEY is kept.
                    if(isApiCall){
                        if(dataSnapshot.childrenCount > 0){
                            sharedPreferences.edit()
                                .putString("LAST_KEY", dataSnapshot.children.last().key).apply()
                        }
                    }
                    for(data in dataSnapshot.children) {
                        try {
                            val commentMap = ArrayMap<String, RecordedCommentModel>()
                            commentMap[data.key!!] = data.getValue(RecordedCommentModel::class.java)!!
                            recordedCommentList.add(commentMap)
                        }catch (_ : Exception){
                            val commentMap = ArrayMap<String, RecordedCommentModel>()
                            commentMap[data.key!!] = RecordedCommentModel(data.child("userId").value.toString(), data.child("userName").value.toString(), data.child("userComment").value.toString(), data.child("postedAt").value.toString(), ArrayList())
                            recordedCommentList.add(commentMap)
                        }
                    }
                    listener.showRecordedComments(recordedCommentList.toMutableList())
                }
            }
        }
    }

    fun sendRecordedComment(model: RecordedCommentModel, key: String) {
        recordedComments.child(key).push().setValue(model)
    }

    /**
     * Overwrites the whole replies node, so replies must hold every reply, earlier ones included,
     * or the missing ones are lost.
     */
    fun sendRecordedCommentReply(replies: List<RecordedCommentModel>, key: String, commentId: String) {
        recordedComments.child(key).child(commentId).child("replies").setValue(replies)
    }

    /**
     * Listens on the whole liveDoubts root. Each change scans every doubt for the one matching key
     * and reports it only if it exists and maps to a model.
     */
    fun getLiveDoubts(listener: LiveDoubtView, key: String) {
        liveDoubtsListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                for (data in dataSnapshot.children) {
                    if (data.key != null && data.key == key) {
                        val liveDoubtModel: FirebaseLiveDoubtModel? = data.getValue(FirebaseLiveDoubtModel::class.java)
                        Timber.d(liveDoubtModel.toString())
                        liveDoubtModel?.let { listener.onLiveDoubtSelected(it) }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        }
        liveDoubts.addValueEventListener(liveDoubtsListener!!)
    }

    fun removeLiveDoubtListener() {
        liveDoubtsListener?.let { liveDoubts.removeEventListener(it) }
        liveDoubtsListener = null
    }

    /**
     * push() makes the key on the device before the write finishes, so the returned key can go
     * straight to getLiveDoubts or setLiveDoubtStatus.
     */
    fun setLiveDoubts(model: FirebaseLiveDoubtModel): String? {
        val ref = liveDoubts.push()
        ref.setValue(model)
        return ref.key
    }

    fun setLiveDoubtStatus(key: String) {
        // Writes only the status child, leaving the rest of the doubt untouched.
        liveDoubts.child(key).child("status").setValue(0)
    }

    /**
     * Adds a listener only when none is attached. Further calls, even with another key, keep the
     * first subscription until removePollListener clears the field.
     */
    fun getLiveClassPoll(listener: PollView, key: String) {
        if (quickLiveClassPollListener == null) {
            Timber.d("Adding Poll Listener")
            quickLiveClassPollListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    dataSnapshot.value?.let {
                        // The node is stored before the view is notified, so a vote sent after
                        // this update scores against the latest poll.
                        pollModelObject = it as HashMap<String, Any>
                        listener.showPollData(pollModelObject)
                    } ?: run {
                        // A deleted poll node sends null to the view, but pollModelObject keeps
                        // its previous value.
                        listener.showPollData(null)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            }
            quickLiveClassPoll.child(key).addValueEventListener(quickLiveClassPollListener!!)
        }
    }

    fun removePollListener(key: String) {
        Timber.d("Removing Poll Listener")
        quickLiveClassPollListener?.let { quickLiveClassPoll.child(key).removeEventListener(it) }
        quickLiveClassPollListener = null
    }

    /**
     * Guarded the same way as getLiveClassPoll: one timer subscription at a time.
     */
    fun listenToPollTimer(listener: PollView, key: String) {
        if (quickLiveClassPollTimerListener == null) {
            Timber.d("Adding Poll Timer Listener")
            quickLiveClassPollTimerListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    dataSnapshot.value?.let {
                        // Whole numbers come back from the database as Long, hence the cast.
                        listener.onPollVote(it as Long)
                    } ?: run {
                        listener.onPollVote(null)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            }
            quickLiveClassPollTimer.child(key).child("remainingTimer").addValueEventListener(quickLiveClassPollTimerListener!!)
        }
    }

    fun removePollTimerListener(key: String) {
        Timber.d("Removing Poll Timer Listener")
        quickLiveClassPollTimerListener?.let { quickLiveClassPollTimer.child(key).child("remainingTimer").removeEventListener(it) }
        quickLiveClassPollTimerListener = null
    }

    /** The poll leaderboard of a live class, with the arguments the other way round (LivePlayer1Activity). */
    fun fetchPollLeaderboard(listener: PollView, key: String) {
        getLeaderBoardList(key, listener)
    }

    /**
     * A one-shot read that delivers at most ten entries.
     */
    fun getLeaderBoardList(chatId: String, listener: PollView) {
        val leaderboardList = ArrayList<PollLeaderboardModel>()
        // orderByChild("score") with limitToLast(10) returns the ten highest scores in ascending
        // order. The list is then re-sorted highest first for display.
        quickLiveClassPoll.child(chatId).child("leaderboard")
            .orderByChild("score")
            .limitToLast(10)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    Timber.d(error.message)
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    for (data in snapshot.children) {
                        // Both name and score must exist on every entry. The score goes through
                        // text to Int, so a stored 7 (Long) becomes "7" and then 7.
                        val name = data.child("name").value!!.toString()
                        val score = data.child("score").value!!.toString().toInt()
                        val leaderboardModel = PollLeaderboardModel(name, score)
                        leaderboardList.add(leaderboardModel)
                    }
                    // Sorting is skipped for zero or one entry, since those are already in order.
                    if (leaderboardList.size > 1) {
                        leaderboardList.sortByDescending { leaderboard -> leaderboard.score }
                    }
                    listener.showPollLeaderboard(leaderboardList)
                }
            })
    }

    /**
     * Casts a vote for the current user and updates the leaderboard. The work runs one second
     * later on the main thread and reads pollModelObject at that moment, not when the method was
     * called. Nothing is written if no poll, or no active_poll, has been received.
     */
    fun updateVotes(key: String, optionKey: List<Int>, optionText: List<String>) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (pollModelObject != null && pollModelObject!!["active_poll"] != null) {
                // Add user vote
                val activePoll = pollModelObject!!["active_poll"] as HashMap<String, Any>?
                val answers = activePoll!!["answer"] as List<Any>?
                val isSingleCorrect = activePoll["type"] == "single_correct"
                var isCorrect = false
                if (answers != null && isSingleCorrect) {
                    // Compares the first stored answer with the first selected option as text. For
                    // example, answer [2] and selection [2] give "2" == "2", so the vote is
                    // correct. optionKey must be non-empty here.
                    isCorrect = answers[0].toString() == optionKey[0].toString()
                }
                val pollAttempt = ArrayMap<String, Any>()
                pollAttempt["name"] = loginManager.name.trim()
                pollAttempt["userId"] = loginManager.userId
                pollAttempt["is_correct"] = isCorrect
                pollAttempt["selected_option_answers"] = optionKey
                pollAttempt["selected_option_text"] = optionText
                // Each selected index adds one to its own counter on the server. For example, [1,
                // 3] increments option_1 and option_3, so concurrent voters do not overwrite each
                // other.
                for (index in optionKey) {
                    quickLiveClassPoll.child(key).child("active_poll")
                        .child("option_$index").setValue(
                            ServerValue.increment((1).toLong())
                        )
                }
                // Replaces any earlier attempt by this user with the new one.
                quickLiveClassPoll.child(key).child("active_poll")
                    .child("user_answers")
                    .child("user_" + loginManager.userId).setValue(pollAttempt)

                // Assign score
                val leaderboardUpdate = ArrayMap<String, Any>()
                leaderboardUpdate["name"] = loginManager.name.trim()
                // A correct vote adds positive_marks, or 1 when it is unset. A wrong vote
                // subtracts negative_marks, or 1 when unset; for example, negative_marks 2 becomes
                // increment(-2).
                if (isCorrect) {
                    var positiveMarks: Long = 1
                    if (pollModelObject!!["positive_marks"] != null) {
                        positiveMarks = pollModelObject!!["positive_marks"].toString().toLong()
                    }
                    leaderboardUpdate["score"] = ServerValue.increment(positiveMarks)
                } else {
                    var negativeMarks: Long = 1
                    if (pollModelObject!!["negative_marks"] != null) {
                        negativeMarks = pollModelObject!!["negative_marks"].toString().toLong()
                    }
                    if (negativeMarks != 0L) {
                        negativeMarks *= -1
                        leaderboardUpdate["score"] = ServerValue.increment(negativeMarks)
                    } else {
                        // With zero negative marks the score still goes through an increment, so
                        // the entry is written with its name and the existing score stays
                        // unchanged.
                        leaderboardUpdate["score"] = ServerValue.increment((0).toLong())
                    }
                }
                // The increment inside the map applies on the server to the score already stored
                // at this child.
                quickLiveClassPoll.child(key).child("leaderboard")
                    .child("user_" + loginManager.userId)
                    .setValue(leaderboardUpdate)
            }
        }, 1000)
    }

    /**
     * Returns the options the user picked for this poll. It first tries the JSON list cached in
     * the POLL_SELECTED_OPTION_chatId preference. If AppUtils.isEmpty rejects that list, it reads
     * the user's saved answer from the database instead.
     */
    fun getSavedPollOptions(listener: PollView, chatId: String) {
        val optionsType: Type = object : TypeToken<List<Int>>() {}.type
        val pollSelectedOptions: List<Int>? = Gson().fromJson<List<Int>>(sharedPreferences.getString("POLL_SELECTED_OPTION_$chatId", null), optionsType)
        if (AppUtils.isEmpty(pollSelectedOptions)) {
            val savedOptions = ArrayList<Int>()
            quickLiveClassPoll.child(chatId).child("active_poll").child("user_answers")
                .child("user_" + loginManager.userId).child("selected_option_answers").get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot.exists()) {
                        // Database numbers arrive as Long and are converted to Int for the view.
                        val pollOptions = snapshot.value as List<Long>
                        if (!AppUtils.isEmpty(pollOptions)) {
                            for (index in pollOptions) {
                                savedOptions.add(index.toInt())
                            }
                        }
                        Timber.d(savedOptions.toString())
                        listener.showPollOptions(savedOptions)
                    } else {
                        // When nothing is stored on the server, the view still receives an empty
                        // list.
                        listener.showPollOptions(savedOptions)
                    }
                }
        } else {
            listener.showPollOptions(pollSelectedOptions!!)
        }
    }

    /**
     * True only when active_poll exists and holds all five keys: answer, options, question,
     * totalOptions and type. An active_poll that is not a map makes the cast throw.
     */
    fun isValidPoll(parentModel: HashMap<String, Any>): Boolean {
        return parentModel["active_poll"] != null && (parentModel["active_poll"] as HashMap<String, Any>).containsKey("answer")
                && (parentModel["active_poll"] as HashMap<String, Any>).containsKey("options") && (parentModel["active_poll"] as HashMap<String, Any>).containsKey("question") && (parentModel["active_poll"] as HashMap<String, Any>).containsKey(
            "totalOptions"
        )
                && (parentModel["active_poll"] as HashMap<String, Any>).containsKey("type")
    }

    fun listenToChatSwitcher(listener: ToggleView, key: String) {
        chatSwitchListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A null value, such as a deleted node, is ignored and the view is not called.
                dataSnapshot.value?.let {
                    listener.setRefreshing(it as Boolean)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Timber.d(databaseError.message)
            }
        }
        chatSwitcher.child(key).addValueEventListener(chatSwitchListener!!)
    }

    fun removeChatSwitcher(key: String) {
        chatSwitchListener?.let { chatSwitcher.child(key).removeEventListener(it) }
        chatSwitchListener = null
    }

    /**
     * The listener must be an ExoLiveActivity, since it is cast to one. A true value switches to
     * the alternate layout: a white background and, in fullscreen, the exit button and controls
     * are hidden while the alternate layout is shown. False restores the black background and the
     * main layout. Outside fullscreen, only the background colour changes.
     */
    fun listenToBrowserLiveScreenShare(listener: BrowserLiveView, key: String) {
        Timber.d(key)
        browserLiveScreenShareListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                dataSnapshot.value?.let {
                    (listener as ExoLiveActivity).isAltLayout = (it as Boolean)
                    if(listener.isAltLayout){
                        listener.binding.playerContainer.setBackgroundColor(ContextCompat.getColor(listener, R.color.white))
                        if(listener.isFullscreen){
                            listener.exoExitFullscreenButton.visibility = View.GONE
                            listener.binding.playerControls.visibility = View.GONE
                            listener.binding.altLayout.root.visibility = View.VISIBLE
                            listener.binding.mainLayout.root.visibility = View.GONE
                        }
                    }else{
                        listener.binding.playerContainer.setBackgroundColor(ContextCompat.getColor(listener, R.color.black))
                        if(listener.isFullscreen){
                            listener.exoExitFullscreenButton.visibility = View.VISIBLE
                            listener.binding.playerControls.visibility = View.VISIBLE
                            listener.binding.altLayout.root.visibility = View.GONE
                            listener.binding.mainLayout.root.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Timber.d(databaseError.message)
            }
        }
        browserLiveScreenShare.child(key).addValueEventListener(browserLiveScreenShareListener!!)
    }

    /**
     * Must be given the same key as listenToBrowserLiveScreenShare, since removal targets that
     * child path.
     */
    fun removeBrowserLiveScreenShare(key: String) {
        browserLiveScreenShareListener?.let { browserLiveScreenShare.child(key).removeEventListener(it) }
        browserLiveScreenShareListener = null
    }
}
