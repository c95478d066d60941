/*
 * Runs one folder or course chat room screen: it builds the layout by hand, binds the toolbar and
 * the ChatKit message list and input, and gets the room from FolderCourseChatRoomViewModel. The
 * view model delivers messages through the FolderChatView callbacks, which map each
 * FolderCourseChatModel to an AdapterFolderCourseChatModel for the adapter. Reaching the top of
 * the list requests older history. The flag fetchingMore keeps that to one request until
 * showFolderChatHistory answers. Sends go out through sendChatMessage, and image URLs arrive
 * through onAttachmentSent. onDestroy detaches the room listener.
 */
package com.tornevo.core.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import binding.ActivityFolderCourseChatBinding
import ui.ToolbarBinding
import app.view.callback.FolderChatView
import app.view.callback.ImageUploadListener
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.ChatUser
import com.tornevo.core.model.FolderCourseChatModel
import com.tornevo.core.model.FolderCourseChatRoomModel
import com.tornevo.core.utils.CustomIncomingImageViewHolder
import com.tornevo.core.utils.CustomIncomingMessageViewHolder
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.tornevo.officers_academy.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import androidx.activity.result.contract.ActivityResultContracts
import listeners.ActivityCallback
import app.listeners.BaseActivity
import listeners.ChatImageLoader
import logging.Logger
import app.callbacks.DoubtActivityResultCallback
import com.google.firebase.database.ServerValue
import utils.AppUtils
import views.ViewFinder
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class FolderCourseChatActivity : BaseActivity(), MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.TypingListener, ImageUploadListener, FolderChatView {

    private lateinit var binding: ActivityFolderCourseChatBinding
    private lateinit var adapter: MessagesListAdapter<AdapterFolderCourseChatModel>
    private lateinit var author: ChatUser
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var imageHelperViewModel: ImageHelperViewModel
    private lateinit var viewModel: FolderCourseChatRoomViewModel
    private lateinit var userId: String
    private lateinit var userName: String
    private lateinit var room: FolderCourseChatRoomModel

    /**
     * Paging guard: it is set when a history request starts and cleared only in
     * showFolderChatHistory. That callback must run even for an empty page, or scrolling to the
     * top will never load more.
     */
    private var fetchingMore = false
    /**
     * Read from the launching intent and passed to viewModel.init before the room is read, so it
     * decides which kind of room the view model serves.
     */
    private var isFolder = false

    companion object {
        /**
         * Sent as the string "0" in the flag field of every message this screen creates.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views are bound by hand; a missing child view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_folder_course_chat, null, false)
        // Each required child view is looked up on the inflated root. A null result throws with
        // that view's resource name, so a layout mismatch fails at startup.
        val input = ViewFinder.findChildView(view, R.id.input) as MessageInput?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.input))
        val messagesList = ViewFinder.findChildView(view, R.id.messagesList) as MessagesList?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.messagesList))
        val toolbarView = ViewFinder.findChildView(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        val root = view as RelativeLayout
        binding = ActivityFolderCourseChatBinding(root, input, messagesList, toolbarBinding, 1)
        setContentView(root)
        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)
        supportActionBar?.let {
            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            it.setDisplayShowHomeEnabled(true)
        }
        (binding.toolbarBinding.title as TextView).visibility = View.VISIBLE
        (binding.toolbarBinding.icon as ImageView).visibility = View.GONE
        // extras!! throws if the activity was started without extras. A missing "isFolder" key
        // reads as false.
        isFolder = intent.extras!!.getBoolean("isFolder")

        viewModel = ViewModelProvider(this).get(FolderCourseChatRoomViewModel::class.java)
        viewModel.init(isFolder)
        imageHelperViewModel = ViewModelProvider(this).get(ImageHelperViewModel::class.java)

        userId = DeviceChecks.getUserId()
        userName = DeviceChecks.getName()
        // The room must be read after viewModel.init, since its id and name feed the title, the
        // listeners and sending.
        room = viewModel.chatRoom
        (binding.toolbarBinding.title as TextView).text = room.room_name
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DoubtActivityResultCallback(this, 3)
        )
        storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityCallback(this)
        )
        // Only the id and name are set, with an empty third field. The same shape is built for
        // every sender in the show callbacks.
        author = ChatUser(userId, userName, "")

        // One MessageHolders instance is configured under two names, so both custom incoming
        // layouts and holders land on the same object given to the adapter.
        val stringMessagesListAdapter = MessageHolders()
        val stringMessageHolder = stringMessagesListAdapter
        stringMessageHolder.setIncomingTextLayout(R.layout.item_custom_incoming_message)
        val imageMessageHolders = stringMessagesListAdapter
        imageMessageHolders.setIncomingImageLayout(R.layout.item_custom_incoming_image_message)
        stringMessageHolder.setIncomingTextHolder(CustomIncomingMessageViewHolder::class.java)
        imageMessageHolders.setIncomingImageHolder(CustomIncomingImageViewHolder::class.java)
        // ChatKit uses userId as the sender id, so messages whose author id equals userId are
        // drawn as outgoing and the rest use the custom incoming holders.
        adapter = MessagesListAdapter(userId, stringMessagesListAdapter, ActivityCallback(this))
        adapter.setDateHeadersFormatter(ChatImageLoader.INSTANCE)
        binding.messagesList.setAdapter(adapter)
        binding.input.setInputListener(this)
        binding.input.setTypingListener(this)
        binding.input.setAttachmentsListener(this)

        // Both listeners take this activity as the FolderChatView, so their results return through
        // the show... and setOnlyAdminCanMessage callbacks below.
        viewModel.listenToChatMessages(this, room.room_id)
        viewModel.listenToAdminMessage(this, room.room_id)
        binding.messagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires repeatedly while at the top. The fetchingMore check lets only
                // the first call start a request.
                if (AppUtils.isAtTop(binding.messagesList) && !fetchingMore) {
                    Logger.log("Fetching more messages")
                    fetchingMore = true
                    viewModel.getMoreChat(this@FolderCourseChatActivity, room.room_id)
                }
            }
        })

        // This sets the starting state from the room. setOnlyAdminCanMessage can change it later.
        binding.input.visibility = if (room.isOnly_admin_can_message) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same room id that the listeners were registered with in onCreate.
        viewModel.removeChatListener(room.room_id)
        viewModel.clearSelectedRoom()
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        // The callback argument is ignored and the text is read from the edit field and trimmed.
        // Input that is only whitespace is rejected, and returning false tells ChatKit to keep the
        // input as it is.
        val message = binding.input.inputEditText.text.toString().trim()
        return if (!AppUtils.isEmptyString(message)) {
            sendChatMessage(message, "")
            true
        } else {
            false
        }
    }

    /**
     * A text message passes an empty imageUrl, and an image message passes an empty message.
     */
    private fun sendChatMessage(message: String, imageUrl: String) {
        viewModel.sendMessage(
            FolderCourseChatModel(
                userId,
                userName,
                message,
                DEFAULT_VALUE.toString(),
                ServerValue.TIMESTAMP,
                if (AppUtils.isEmptyString(imageUrl)) "" else imageUrl,
                "",
                ""
            ), room.room_id
        )
        AdapterFolderCourseChatModel(
            userId,
            userName,
            message,
            DEFAULT_VALUE.toString(),
            System.currentTimeMillis(),
            author,
            imageUrl,
            "",
            ""
        )
    }

    override fun onAddAttachments() {
        // Without permission this only asks for it. The picker opens only on a later call once
        // permission is held.
        if (!AppUtils.hasStoragePermission(this)) {
            AppUtils.requestStoragePermission(storagePermissionLauncher)
        } else {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            galleryLauncher.launch(
                Intent.createChooser(
                    intent,
                    AppUtils.getString(R.string.select_image)
                )
            )
        }
    }

    override fun onAttachmentSent(imageUrl: String) {
        // An uploaded image goes out as a message with empty text and the returned URL.
        sendChatMessage("", imageUrl)
    }

    override fun showFolderChat(chat: FolderCourseChatModel) {
        // upsert updates the shown entry with the same id or adds it at the newest end. postedAt
        // must already be a Long here, because the cast fails otherwise. Unlike the list paths,
        // this one carries the chat's type and url.
        adapter.upsert(
            AdapterFolderCourseChatModel(
                chat.userId, chat.userName, chat.userComment,
                chat.userFlag, chat.postedAt as Long, ChatUser(
                    chat.userId, chat.userName, ""
                ), chat.image, chat.type, chat.url
            )
        )
    }

    override fun showFolderChats(chats: List<FolderCourseChatModel>?) {
        // An empty or null list returns early and leaves the adapter unchanged.
        if (AppUtils.isEmptyList(chats)) return

        val list: MutableList<AdapterFolderCourseChatModel> = ArrayList()
        // The cast requires the list to be an ArrayList.
        for (chat in chats as ArrayList<FolderCourseChatModel>) {
            list.add(
                AdapterFolderCourseChatModel(
                    chat.userId, chat.userName, chat.userComment,
                    chat.userFlag, chat.postedAt as Long, ChatUser(
                        chat.userId, chat.userName, ""
                    ), chat.image, "", ""
                )
            )
        }
        // Passing true makes ChatKit reverse this batch before appending it toward the older end.
        adapter.addToEnd(list, true)
    }

    override fun showFolderChatHistory(chats: List<FolderCourseChatModel>?) {
        // Cleared before the empty check, so an empty page still re-enables paging.
        fetchingMore = false

        if (AppUtils.isEmptyList(chats)) return
        val list: MutableList<AdapterFolderCourseChatModel> = ArrayList()
        for (chat in chats!!) {
            list.add(
                AdapterFolderCourseChatModel(
                    chat.userId, chat.userName, chat.userComment,
                    chat.userFlag, chat.postedAt as Long, ChatUser(
                        chat.userId, chat.userName, ""
                    ), chat.image, "", ""
                )
            )
        }

        // Older pages are sorted newest first and appended without reversing, so they continue
        // below the newest-first order already shown.
        if (list.size > 1) {
            Collections.sort(
                list,
                PostedAtComparator()
            )
        }
        adapter.addToEnd(list, false)
    }

    override fun onStartTyping() {
    }

    override fun onStopTyping() {
    }

    /**
     * The keyboard is hidden first, so it does not stay open once the input is removed.
     */
    override fun setOnlyAdminCanMessage(onlyAdminCanMessage: Boolean) {
        AppUtils.hideKeyboard(this)
        binding.input.visibility = if (onlyAdminCanMessage) View.GONE else View.VISIBLE
    }

    private class PostedAtComparator : Comparator<AdapterFolderCourseChatModel> {
        override fun compare(
            lhs: AdapterFolderCourseChatModel,
            rhs: AdapterFolderCourseChatModel
        ): Int {
            // The arguments are swapped to sort in descending order. For lhs at 200 and rhs at
            // 100, compareValues(100, 200) is negative, so the newer message at 200 sorts first.
            return compareValues(rhs.postedAt, lhs.postedAt)
        }
    }
}
