/*
 * Keeps a course's chat rooms and messages in Firebase Realtime Database and passes them to view
 * callbacks. Two references, one for rooms and one for messages, start at the folderCourseRoom
 * paths and move under data when init(false) is called, so that call has to come before anything
 * reads them. getChatRooms loads or creates a course's rooms, setChatRoom and chatRoom keep the
 * chosen room as JSON in shared preferences, and the listen methods stream up to 30 recent
 * messages and the room's admin-only flag. The CHAT_ROOM_LAST_KEY preference joins the live
 * message listener to getMoreChat paging, and removeChatListener detaches the stored listeners.
 */
package com.tornevo.core.viewmodel

import timber.log.Timber

import com.google.gson.Gson

import android.app.Application
import app.view.callback.FolderChatRoomView
import app.view.callback.FolderChatView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.tornevo.core.model.FolderCourseChatModel
import com.tornevo.core.model.FolderCourseChatRoomModel

class FolderCourseChatRoomViewModel(application: Application) : CustomViewModel(application) {
    var folderCourseRooms: DatabaseReference
    private var folderCourseRoomChat: DatabaseReference
    /**
     * Each listen method stores its listener here so removeChatListener can detach it; only the
     * most recent listener of each kind is kept.
     */
    private var chatRoomListener: ValueEventListener? = null
    private var chatRoomChildListener: ChildEventListener? = null
    private var onlyAdminCanMessageListener: ValueEventListener? = null
    /**
     * Shared-preferences key for the paging cursor: listenToChatMessages sets it first, and each
     * getMoreChat page moves it further back.
     */
    var CHAT_ROOM_LAST_KEY = "CHAT_ROOM_LAST_KEY"
    private var firebaseDatabase: FirebaseDatabase? = null
    private var isFolder : Boolean = false

    init {
        firebaseDatabase = FirebaseDatabase.getInstance()
        this.folderCourseRooms = firebaseDatabase!!.reference.child("folderCourseRoom")
        folderCourseRoomChat = firebaseDatabase!!.reference.child("folderCourseRoomChat")
    }

    /**
     * Reassigns the references only when isFolder is false, so a later call with true does not
     * restore the default paths. Methods read the references when they are called, so run this
     * before them.
     */
    fun init(isFolder : Boolean){
        this.isFolder = isFolder
        if(!isFolder){
            folderCourseRooms = firebaseDatabase!!.reference.child("data").child("CourseRoom")
            folderCourseRoomChat = firebaseDatabase!!.reference.child("data").child("CourseRoomChat")
        }
    }

    /**
     * Clears both the selected room and the paging cursor, so the next room starts paging from its
     * own live batch.
     */
    fun clearSelectedRoom() {
        sharedPreferences.edit().remove("SELECTED_ROOM_CHAT").apply()
        sharedPreferences.edit().remove(CHAT_ROOM_LAST_KEY).apply()
    }

    /**
     * Rebuilds the room that setChatRoom last saved as JSON, so a room should be set before this
     * is read.
     */
    val chatRoom: FolderCourseChatRoomModel
        get() {
            val gson = Gson()
            return gson.fromJson(
                sharedPreferences.getString(
                    "SELECTED_ROOM_CHAT",
                    ""
                ), FolderCourseChatRoomModel::class.java
            )
        }

    /**
     * One-shot read of rooms/<courseId>; the listener is called only from the success handler,
     * with every stored room or with a new default room.
     */
    fun getChatRooms(listener: FolderChatRoomView, courseId: String) {
        val multipleCourseRooms = ArrayList<FolderCourseChatRoomModel>()

        folderCourseRooms.child(courseId).get().addOnSuccessListener { dataSnapshot: DataSnapshot ->

            if (dataSnapshot.value != null) {
                for (courseRoomItem: DataSnapshot in dataSnapshot.children) {
                    val tempCourseRoom = courseRoomItem.getValue(FolderCourseChatRoomModel::class.java)!!
                    multipleCourseRooms.add(tempCourseRoom)
                }
                listener.showFolderChatRooms(multipleCourseRooms)

            } else {
                // No room yet for this course: create the default "General" room
                val courseChatRoomModel = FolderCourseChatRoomModel(
                    ServerValue.TIMESTAMP,
                    "room_" + courseId,
                    "",
                    "General",
                    false
                )

                // The write is not awaited. The listener gets the local model at once, and its
                // time field still holds the ServerValue.TIMESTAMP placeholder rather than the
                // server time. A room key such as room_42 is what listenToAdminMessage and
                // removeChatListener split to get course 42.
                folderCourseRooms.child(courseId).child("room_$courseId")
                    .setValue(courseChatRoomModel)

                multipleCourseRooms.add(courseChatRoomModel)
                listener.showFolderChatRooms(multipleCourseRooms)
            }
        }
    }

    /**
     * The child listener first receives each of the up to 30 existing messages in postedAt order
     * and then each new one.
     */
    fun listenToChatMessages(listener: FolderChatView, id: String) {
        var lastChatId = ""

        chatRoomChildListener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                // lastChatId belongs to this call, so only the first child delivered after
                // attaching is saved. That is the earliest message of the first batch, and it
                // becomes getMoreChat's starting cursor.
                if (lastChatId.isEmpty()) {
                    lastChatId = snapshot.key!!
                    sharedPreferences.edit().putString(CHAT_ROOM_LAST_KEY, snapshot.key).apply()
                }

                val folderCourseChatModel = snapshot.getValue(FolderCourseChatModel::class.java)
                if (folderCourseChatModel != null) {
                    // Only messages whose userFlag is exactly "0" reach the view; the same filter
                    // is used in listenToUserChat and getMoreChat.
                    if (folderCourseChatModel.userFlag != null) {
                        if(folderCourseChatModel.userFlag == "0"){
                            listener.showFolderChat(folderCourseChatModel)
                        }
                    }
                }
            }

            // Edits and moves are not forwarded, so the view keeps the version it first received.
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                Timber.d(snapshot.toString())
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(error: DatabaseError) {
                Timber.d(error.toString())
            }
        }

        val query: Query = folderCourseRoomChat.child(id)
            .limitToLast(30)
            .orderByChild("postedAt")
        query.addChildEventListener(chatRoomChildListener!!)
    }

    /**
     * Unlike listenToChatMessages, every change delivers the whole current window of up to 30
     * messages again, filtered into a fresh list. Errors are not reported to the view.
     */
    fun listenToUserChat(listener: FolderChatView, id: String) {

        chatRoomListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val folderCourseChatModelList: MutableList<FolderCourseChatModel> = ArrayList()
                for (dataSnapshot1: DataSnapshot in dataSnapshot.children) {
                    val folderCourseChatModel = dataSnapshot1.getValue(
                        FolderCourseChatModel::class.java
                    )
                    if (folderCourseChatModel != null) {
                        if (folderCourseChatModel.userFlag != null) {
                            if(folderCourseChatModel.userFlag == "0") folderCourseChatModelList.add(folderCourseChatModel)
                        }
                    }
                }
                listener.showFolderChats(folderCourseChatModelList)
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        }

        folderCourseRoomChat.child(id).orderByChild("postedAt").limitToLast(30).addValueEventListener(chatRoomListener!!)
    }

    /**
     * Loads the 30 messages whose keys come just before the saved cursor. Example: with keys
     * k1..k100, the live batch is k71..k100 and stores k71; this call returns k41..k70 and stores
     * k41, and the next call returns k11..k40.
     */
    fun getMoreChat(listener: FolderChatView, id: String) {
        val lastKey = sharedPreferences.getString(CHAT_ROOM_LAST_KEY, "")

        Timber.d("Next List Key - $lastKey")

        folderCourseRoomChat.child(id)
            .orderByKey()
            .limitToLast(30)
            .endBefore(lastKey)
            .get()
            .addOnSuccessListener { dataSnapshot: DataSnapshot ->
                if (dataSnapshot.childrenCount > 0) {
                    val folderCourseChatModelList: MutableList<FolderCourseChatModel> =
                        ArrayList()
                    // Children come in ascending key order, so the first is the oldest; saving it
                    // moves the cursor back before the messages are filtered.
                    sharedPreferences.edit().putString(
                        CHAT_ROOM_LAST_KEY,
                        dataSnapshot.children.first().key
                    ).apply()
                    for (dataSnapshot1: DataSnapshot in dataSnapshot.children) {

                        Timber.d(dataSnapshot1.value.toString())

                        val folderCourseChatModel = dataSnapshot1.getValue(
                            FolderCourseChatModel::class.java
                        )
                        if (folderCourseChatModel != null) {
                            if (folderCourseChatModel.userFlag != null) {
                                if(folderCourseChatModel.userFlag == "0") folderCourseChatModelList.add(folderCourseChatModel)
                            }
                        }

                    }
                    listener.showFolderChatHistory(folderCourseChatModelList)
                } else {
                    listener.showFolderChatHistory(null)
                }
            }
            .addOnFailureListener { e: Exception ->
                Timber.d(e.toString())
            }
    }

    /**
     * push() creates a unique key ordered by creation time, which keeps getMoreChat's orderByKey
     * paging in posting order. The write is not awaited.
     */
    fun sendMessage(data: FolderCourseChatModel, key: String) {
        folderCourseRoomChat.child(key).push().setValue(data)

    }

    /**
     * Watches rooms/<courseId>/<roomId>, taking the course id from the part after the underscore;
     * for example, room_42 reads rooms/42/room_42.
     */
    fun listenToAdminMessage(listener: FolderChatView, roomId: String) {
        onlyAdminCanMessageListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val room = dataSnapshot.child("only_admin_can_message")
                // A missing flag is ignored, so the view keeps its last value; a present value is
                // cast to Boolean.
                if (room.value != null) {
                    listener.setOnlyAdminCanMessage(room.value as Boolean)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Timber.d(databaseError.toString())
            }
        }

        folderCourseRooms.child(
            roomId.split("_")[1]
        ).child(roomId).addValueEventListener(onlyAdminCanMessageListener!!)

    }

    /**
     * Must receive the same roomId, and must run under the same init mode, as when the listeners
     * were attached, because it rebuilds the same paths to detach them.
     */
    fun removeChatListener(roomId: String) {
        chatRoomListener?.let { folderCourseRoomChat.child(roomId).removeEventListener(it) }
        chatRoomListener = null
        chatRoomChildListener?.let {
            val query: Query = folderCourseRoomChat.child(roomId)
            query.removeEventListener(it)
        }
        chatRoomChildListener = null
        onlyAdminCanMessageListener?.let {
            folderCourseRooms.child(roomId.split("_")[1]).child(
                roomId
            ).removeEventListener(it)
        }
        onlyAdminCanMessageListener = null
    }

    /**
     * Saves the chosen room as JSON for the chatRoom getter; apply() writes it in the background.
     */
    fun setChatRoom(roomModel: FolderCourseChatRoomModel) {
        sharedPreferences.edit().putString("SELECTED_ROOM_CHAT", Gson().toJson(roomModel))
            .apply()
    }
}
