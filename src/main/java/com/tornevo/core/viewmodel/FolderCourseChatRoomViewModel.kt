package com.tornevo.core.viewmodel

import timber.log.Timber

import com.google.gson.Gson

import android.app.Application
import app.view.callback.FolderChatRoomView
import app.view.callback.FolderChatView
import cl.p_2
import com.tornevo.core.model.FolderCourseChatModel
import com.tornevo.core.model.FolderCourseChatRoomModel

/**
 * Keeps two database paths, one for rooms and one for room chats, plus the three listeners so
 * removeChatListener can detach them. The selected room and the paging key live in
 * sharedPreferences.
 */
class FolderCourseChatRoomViewModel(application: Application) : CustomViewModel(application) {
    var folderCourseRooms: je.f_2
    private var folderCourseRoomChat: je.f_2
    private var chatRoomListener: je.o_2? = null
    private var chatRoomChildListener: je.a_2? = null
    private var onlyAdminCanMessageListener: je.o_2? = null
    var CHAT_ROOM_LAST_KEY = "CHAT_ROOM_LAST_KEY"
    private var firebaseDatabase: je.h_2? = null
    private var isFolder : Boolean = false

    /**
     * Defaults to the folder paths. init(false) later swaps both paths to ones under "data".
     */
    init {
        firebaseDatabase = je.h_2.a()
        this.folderCourseRooms = firebaseDatabase!!.b().q("folderCourseRoom")
        folderCourseRoomChat = firebaseDatabase!!.b().q("folderCourseRoomChat")
    }

    /**
     * Call this before any get or listen method, or the folder paths stay in use. Passing true
     * never restores the folder paths once they have been swapped.
     */
    fun init(isFolder : Boolean){
        this.isFolder = isFolder
        if(!isFolder){
            folderCourseRooms = firebaseDatabase!!.b().q("data").q("CourseRoom")
            folderCourseRoomChat = firebaseDatabase!!.b().q("data").q("CourseRoomChat")
        }
    }

    /**
     * Clears the paging key together with the room, so the next getMoreChat falls back to its
     * default key.
     */
    fun clearSelectedRoom() {
        sharedPreferences.edit().remove("SELECTED_ROOM_CHAT").apply()
        sharedPreferences.edit().remove(CHAT_ROOM_LAST_KEY).apply()
    }

    /**
     * Rebuilt from the JSON stored by setChatRoom on every read, so changes to the returned object
     * are not saved.
     */
    val chatRoom: FolderCourseChatRoomModel
        get() {
            val gson = Gson()
            return gson.b(
                sharedPreferences.getString(
                    "SELECTED_ROOM_CHAT",
                    ""
                ), FolderCourseChatRoomModel::class.java
            )
        }

    /**
     * If the course node has no value, a default "General" room is written and reported alone.
     * There is only a success listener, so a failed read never calls back.
     */
    fun getChatRooms(listener: FolderChatRoomView, courseId: String) {
        val multipleCourseRooms = ArrayList<FolderCourseChatRoomModel>()

        folderCourseRooms.q(courseId).g().addOnSuccessListener { dataSnapshot: je.b_2 ->

            if (dataSnapshot.f() != null) {
                for (courseRoomItem: je.b_2 in dataSnapshot.c()) {
                    val tempCourseRoom = courseRoomItem.g(FolderCourseChatRoomModel::class.java)!!
                    multipleCourseRooms.add(tempCourseRoom)
                }
                listener.onChatRoomsLoaded(multipleCourseRooms)

            } else {
                // No room yet for this course: create the default "General" room
                val courseChatRoomModel = FolderCourseChatRoomModel(
                    je.m_2.a,
                    "room_" + courseId,
                    "",
                    "General",
                    false
                )

                // The room id format "room_<courseId>" is what listenToAdminMessage and
                // removeChatListener split on "_". For example, "room_42" gives "42" at index 1.
                folderCourseRooms.q(courseId).q("room_$courseId")
                    .t(courseChatRoomModel)

                // Reported at once, without waiting for the write to finish.
                multipleCourseRooms.add(courseChatRoomModel)
                listener.onChatRoomsLoaded(multipleCourseRooms)
            }
        }
    }

    fun listenToChatMessages(listener: FolderChatView, id: String) {
        // This is local, so each call stores the first child it receives as the starting key for
        // getMoreChat.
        var lastChatId = ""

        chatRoomChildListener = object : je.a_2 {
            override fun onChildAdded(snapshot: je.b_2, previousChildName: String?) {
                if (lastChatId.isEmpty()) {
                    lastChatId = snapshot.e()!!
                    sharedPreferences.edit().putString(CHAT_ROOM_LAST_KEY, snapshot.e()).apply()
                }

                val folderCourseChatModel = snapshot.g(FolderCourseChatModel::class.java)
                if (folderCourseChatModel != null) {
                    // Only messages with userFlag "0" are passed on. getMoreChat and
                    // listenToUserChat apply the same filter.
                    if (folderCourseChatModel.userFlag != null) {
                        if(folderCourseChatModel.userFlag == "0"){
                            listener.onNewChatMessage(folderCourseChatModel)
                        }
                    }
                }
            }

            override fun onChildChanged(snapshot: je.b_2, previousChildName: String?) {
            }

            override fun onChildRemoved(snapshot: je.b_2) {
                Timber.d(snapshot.toString())
            }

            override fun onChildMoved(snapshot: je.b_2, previousChildName: String?) {
            }

            override fun onCancelled(error: je.c_2) {
                Timber.d(error.toString())
            }
        }

        val query: je.l_2 = folderCourseRoomChat.q(id)
            .k(30)
            .l("postedAt")
        // removeChatListener must build this wrapper the same way, with the same listener, to
        // unregister it.
        query.a(oe.a_2(query.a, chatRoomChildListener!!, query.i()))
    }

    fun listenToUserChat(listener: FolderChatView, id: String) {

        // Replaces the field without detaching an earlier listener, so only the newest one can be
        // removed.
        chatRoomListener = object : je.o_2 {
            override fun onDataChange(dataSnapshot: je.b_2) {
                val folderCourseChatModelList: MutableList<FolderCourseChatModel> = ArrayList()
                for (dataSnapshot1: je.b_2 in dataSnapshot.c()) {
                    val folderCourseChatModel = dataSnapshot1.g(
                        FolderCourseChatModel::class.java
                    )
                    if (folderCourseChatModel != null) {
                        if (folderCourseChatModel.userFlag != null) {
                            if(folderCourseChatModel.userFlag == "0") folderCourseChatModelList.add(folderCourseChatModel)
                        }
                    }
                }
                listener.onUserChatLoaded(folderCourseChatModelList)
            }

            // Cancellation is not reported to the view.
            override fun onCancelled(databaseError: je.c_2) {

            }
        }

        folderCourseRoomChat.q(id).l("postedAt").k(30).c(chatRoomListener!!)
    }

    fun getMoreChat(listener: FolderChatView, id: String) {
        val lastKey = sharedPreferences.getString(CHAT_ROOM_LAST_KEY, "")

        Timber.d("Next List Key - $lastKey")

        folderCourseRoomChat.q(id)
            .k(30)
            .e(lastKey)
            .g()
            .addOnSuccessListener { dataSnapshot: je.b_2 ->
                if (dataSnapshot.d() > 0) {
                    // The key is replaced before filtering, so it advances even when no message on
                    // this page passes the userFlag filter.
                    val folderCourseChatModelList: MutableList<FolderCourseChatModel> =
                        ArrayList()
                    sharedPreferences.edit().putString(
                        CHAT_ROOM_LAST_KEY,
                        p_2.P0(dataSnapshot.c()).e()
                    ).apply()
                    for (dataSnapshot1: je.b_2 in dataSnapshot.c()) {

                        Timber.d(dataSnapshot1.f().toString())

                        val folderCourseChatModel = dataSnapshot1.g(
                            FolderCourseChatModel::class.java
                        )
                        if (folderCourseChatModel != null) {
                            if (folderCourseChatModel.userFlag != null) {
                                if(folderCourseChatModel.userFlag == "0") folderCourseChatModelList.add(folderCourseChatModel)
                            }
                        }

                    }
                    listener.onMoreChatLoaded(folderCourseChatModelList)
                } else {
                    // null means an empty page. An empty list means a page whose messages were all
                    // filtered out.
                    listener.onMoreChatLoaded(null)
                }
            }
            .addOnFailureListener { e: Exception ->
                Timber.d(e.toString())
            }
    }

    fun sendMessage(data: FolderCourseChatModel, key: String) {
        folderCourseRoomChat.q(key).s().t(data)

    }

    /**
     * No callback while "only_admin_can_message" has no value. A stored value is cast to Boolean.
     */
    fun listenToAdminMessage(listener: FolderChatView, roomId: String) {
        onlyAdminCanMessageListener = object : je.o_2 {
            override fun onDataChange(dataSnapshot: je.b_2) {
                val room = dataSnapshot.a("only_admin_can_message")
                if (room.f() != null) {
                    listener.setOnlyAdminCanMessage(room.f() as Boolean)
                }
            }

            override fun onCancelled(databaseError: je.c_2) {
                Timber.d(databaseError.toString())
            }
        }

        // roomId must contain "_" with the course id after it, as in "room_<courseId>".
        folderCourseRooms.q(
            roomId.split("_")[1]
        ).q(roomId).c(onlyAdminCanMessageListener!!)

    }

    /**
     * Pass the same roomId used when listening, or the removals target other paths. The fields are
     * cleared either way.
     */
    fun removeChatListener(roomId: String) {
        chatRoomListener?.let { folderCourseRoomChat.q(roomId).m(it) }
        chatRoomListener = null
        chatRoomChildListener?.let {
            val query: je.l_2 = folderCourseRoomChat.q(roomId)
            query.n(oe.a_2(query.a, it, query.i()))
        }
        chatRoomChildListener = null
        onlyAdminCanMessageListener?.let {
            folderCourseRooms.q(roomId.split("_")[1]).q(
                roomId
            ).m(it)
        }
        onlyAdminCanMessageListener = null
    }

    fun setChatRoom(roomModel: FolderCourseChatRoomModel) {
        // Stored as JSON and read back by chatRoom.
        sharedPreferences.edit().putString("SELECTED_ROOM_CHAT", Gson().toJson(roomModel))
            .apply()
    }
}
