/*
 * Connects the signed-in user to a help chat stored in Firebase Realtime Database under
 * helpChatReference/<userId>, which has "chats", "unread" and "userDetails" children. Messages are
 * built from LoginManager data and pushed by sendMessage, which also updates the admin's unread
 * fields, and postMessage announces each one to a topic through the notification API.
 * getPreviousChats keeps its value listener on the FireBaseDatabaseManager, removing any earlier
 * one first, while getSavedChat rebuilds a list from JSON cached in shared preferences.
 * initializeUser writes the user details and posts the greeting until the HELP_FIRST_MESSAGE flag
 * is stored, and uploadImage puts a picture into Firebase Storage and hands back its path.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import app.view.callback.ImageUploadListener;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.StringUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.ChatUserDetails;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.officers_academy.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import database.ChatCompletionHandlers;
import database.ChatValueListener;
import database.FireBaseDatabaseManager;

import utils.AppUtils;
import util.LoginManager;

public class AdminUserChatViewModel extends CustomViewModel {

    /**
     * Obtained through getInstance rather than built here; getPreviousChats reads and replaces its
     * chatListener field, so that listener state lives on the manager.
     */
    private final FireBaseDatabaseManager databaseManager;
    private final LoginManager loginManager;

    public AdminUserChatViewModel(Application application) {
        super(application);
        this.databaseManager = FireBaseDatabaseManager.getInstance(application);
        this.loginManager = new LoginManager(getApplication());
    }

    /**
     * The returned LiveData is handed to a new ChatValueListener attached to the newest 30 chats
     * ordered by postedAt, and it keeps receiving updates while that listener stays attached; each
     * call builds a new LiveData and listener.
     */
    public LiveData<DataSnapshot> getPreviousChats() {
        String userId = getLoginManager().getUserId();
        MutableLiveData<DataSnapshot> data = new MutableLiveData<>();
        // Only one chat listener is kept attached at a time
        if (this.databaseManager.chatListener != null) {
            this.databaseManager.removeChatListener(userId);
        }
        this.databaseManager.chatListener = new ChatValueListener(data);
        this.databaseManager.helpChatReference.child(userId).child("chats").limitToLast(30).orderByChild("postedAt")
                .addValueEventListener(this.databaseManager.chatListener);
        return data;
    }

    /**
     * Rebuilds the chat list from the JSON under ADMIN_USER_CHAT, copying each AdminUserChatModel
     * field into an AUUIChatModel and adding a ChatUser made from its id and name; a missing key
     * reads as an empty string, and an empty list is returned when the parsed list counts as
     * empty.
     */
    public List<AUUIChatModel> getSavedChat() {
        Type type = new TypeToken<List<AdminUserChatModel>>() {}.getType();
        Gson gson = new Gson();
        List<AdminUserChatModel> model = gson.fromJson(getSharedPreferences().getString("ADMIN_USER_CHAT", ""), type);
        List<AUUIChatModel> chatList = new ArrayList<>();
        if (AppUtils.isListEmpty(model)) return chatList;
        chatList.clear();
        for (int i = 0; i < model.size(); i++) {
            ChatUser chatUser = new ChatUser(model.get(i).getUserId(), model.get(i).getUserName(), "");
            AUUIChatModel ballarChatModel = new AUUIChatModel(
                    model.get(i).getUserId(),
                    model.get(i).getUserName(),
                    model.get(i).getUserComment(),
                    model.get(i).getUserFlag(),
                    (Long) model.get(i).getPostedAt(),
                    chatUser,
                    model.get(i).getUserEmail(),
                    model.get(i).getUserPhone(),
                    model.get(i).getReadStatus(),
                    model.get(i).getImage(),
                    model.get(i).getType(),
                    model.get(i).getUrl()
            );
            chatList.add(ballarChatModel);
        }
        return chatList;
    }

    /**
     * User details are written on every call, with the name trimmed, but the greeting is added
     * only when saveBlogData is true and the flag is unset; e.g. a first call with true posts it,
     * and later calls skip it because putFirstMessage stores the flag.
     */
    public void initializeUser(boolean saveBlogData) {
        ChatUserDetails chatUserDetails = new ChatUserDetails();
        chatUserDetails.setEmail(this.loginManager.getEmail());
        chatUserDetails.setName(this.loginManager.getName().trim());
        chatUserDetails.setPhone(this.loginManager.getPhone());
        sendUserDetails(chatUserDetails);
        if (!(getSharedPreferences().getBoolean("HELP_FIRST_MESSAGE", false)) && saveBlogData) {
            putFirstMessage();
        }
    }

    /**
     * With no cached configuration, Gson returns null for the null string and the user counts as
     * not blocked.
     */
    public boolean isUserBlocked() {
        Type type = new TypeToken<ConfigurationModel>() {}.getType();
        ConfigurationModel configurationModel = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), type);

        if (configurationModel == null) {
            return false;
        }

        return configurationModel.getUserBlocked();
    }

    /**
     * The flag is "1" for a blocked user, else "0", and the read status starts at "0"; the
     * database write and the notification are separate async calls with no order between their
     * results.
     */
    public void postMessage(String message) {
        AdminUserChatModel itemChat = new AdminUserChatModel(
                loginManager.getUserId(),
                loginManager.getName().trim(),
                message,
                isUserBlocked() ? "1" : "0",
                Long.valueOf(System.currentTimeMillis()),
                ServerValue.TIMESTAMP,
                loginManager.getEmail(),
                loginManager.getPhone(),
                "0",
                null,
                "",
                ""
        );
        sendMessage(itemChat);
        sendNotification(loginManager.getUserId(), loginManager.getName().trim(), message);
    }

    /**
     * The greeting is posted under user id "-1" with empty name, email and phone rather than the
     * signed-in user's details; the flag is stored right away, without waiting for the write to
     * finish.
     */
    public void putFirstMessage() {
        AdminUserChatModel itemChat = new AdminUserChatModel(
                "-1",
                "",
                AppUtils.getFormattedString(R.string.admin_user_initial_chat, loginManager.getName()),
                isUserBlocked() ? "1" : "0",
                Long.valueOf(System.currentTimeMillis()),
                ServerValue.TIMESTAMP,
                "",
                "",
                "0",
                null,
                "",
                ""
        );
        sendMessage(itemChat);
        getSharedPreferences().edit().putBoolean("HELP_FIRST_MESSAGE", true).apply();
    }

    /**
     * Each message gets its own push key under chats, and every write reports to a shared
     * ChatCompletionHandlers callback.
     */
    public void sendMessage(AdminUserChatModel itemChat) {
        String userId = getLoginManager().getUserId();
        Timber.d("pushAdminUserChatModel : %s", itemChat.toString());
        this.databaseManager.helpChatReference.child(userId).child("chats").push().setValue(itemChat)
                .addOnCompleteListener(ChatCompletionHandlers.onChatPushed);
        // The initial greeting does not count as an unread message for the admin
        if (!itemChat.getUserComment().equals(AppUtils.getFormattedString(R.string.admin_user_initial_chat, loginManager.getName()))) {
            // The test compares text, so any message equal to the greeting for the current name is
            // left out too. ServerValue.increment makes the server add 1, so sends from several
            // places each count, while lastMessageTime and lastMessage are overwritten by the
            // newest message.
            this.databaseManager.helpChatReference.child(userId).child("unread").child("admin").setValue(ServerValue.increment(1L))
                    .addOnCompleteListener(ChatCompletionHandlers.onAdminUnreadSet);
            this.databaseManager.helpChatReference.child(userId).child("unread").child("lastMessageTime").setValue(itemChat.getPostedAt())
                    .addOnCompleteListener(ChatCompletionHandlers.onLastMessageTimeSet);
            this.databaseManager.helpChatReference.child(userId).child("unread").child("lastMessage").setValue(itemChat.getUserComment())
                    .addOnCompleteListener(ChatCompletionHandlers.onLastMessageSet);
        }
    }

    /**
     * The topic goes in "to" and the display fields in "data"; replies and failures are only
     * logged, with no retry and nothing reported to the caller.
     */
    public void sendNotification(String userId, String userName, String message) {
        JsonObject json = new JsonObject();
        JsonObject jsonData = new JsonObject();
        String domain = PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("cd", "");
        // The topic comes from the "cd" preference. With no value stored, the topic is
        // "/topics/com.tornevo.admin--chat-notification".
        json.addProperty("to", String.format("/topics/com.tornevo.admin-%s-chat-notification", AppUtils.isStringEmpty(domain) ? "" : StringUtils.toTopicName(domain)));
        jsonData.addProperty("body", message);
        jsonData.addProperty("itemid", userId);
        jsonData.addProperty("notification_title", userName);
        jsonData.addProperty("title", userName);
        jsonData.addProperty("itemtype", "CHAT");
        jsonData.addProperty("url", "");
        jsonData.addProperty("image", "");
        // The current time in milliseconds gives each notification a different id.
        jsonData.addProperty("notification_id", System.currentTimeMillis());
        json.add("data", jsonData);
        getFirebaseNotificationApi().sendNotification(json).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Timber.d(response.body().toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.d(t.getMessage());
            }
        });
    }

    /**
     * setValue replaces the whole userDetails node with this object.
     */
    public void sendUserDetails(ChatUserDetails chatUserDetails) {
        String userId = getLoginManager().getUserId();
        Timber.d("pushUserDetailsModel : %s", chatUserDetails.toString());
        this.databaseManager.helpChatReference.child(userId).child("userDetails").setValue(chatUserDetails)
                .addOnCompleteListener(ChatCompletionHandlers.onUserDetailsSet);
    }

    /**
     * Resets the user's unread counter to 0; no completion handler is attached to this write.
     */
    public void setReadStatus() {
        String userId = getLoginManager().getUserId();
        this.databaseManager.helpChatReference.child(userId).child("unread").child("user").setValue(0);
    }

    /**
     * updateChildren changes only readStatus on the chat entry with this push key and leaves its
     * other fields as they are.
     */
    public void updateReadStatus(String key) {
        String userId = getLoginManager().getUserId();
        Map<String, Object> values = new ArrayMap<>();
        values.put("readStatus", "1");
        DatabaseReference chatReference = this.databaseManager.helpChatReference.child(userId).child("chats").child(key);
        chatReference.updateChildren(values).addOnCompleteListener(ChatCompletionHandlers.onReadStatusUpdated);
    }

    /**
     * A null filePath does nothing and the listener is never called. Otherwise each upload gets a
     * new path under helpChat from a random UUID; the listener receives that storage path on
     * success or an empty string on failure, and the dialog is dismissed either way.
     */
    public void uploadImage(Uri filePath, Context context, ImageUploadListener imageUploadListener) {
        if (filePath != null) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();
            StorageReference ref = FireBaseDatabaseManager.getInstance(context).storage
                    .getReference("the_officers_academy")
                    .child("helpChat/"
                            + UUID.randomUUID().toString());
            final String imagePath = ref.getPath();
            UploadTask uploadTask = ref.putFile(filePath);
            uploadTask.addOnSuccessListener(taskSnapshot -> {
                progressDialog.dismiss();
                imageUploadListener.onImageUploaded(imagePath);
            });
            uploadTask.addOnFailureListener(exception -> {
                progressDialog.dismiss();
                imageUploadListener.onImageUploaded("");
                Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
            });
            uploadTask.addOnProgressListener(taskSnapshot -> {
                // Percentage of bytes sent so far, e.g. 512 of 2048 bytes gives 25.0, shown as
                // "Uploaded 25%" once the int cast drops any fraction.
                double progress
                        = (taskSnapshot.getBytesTransferred()
                        * 100.0
                        / taskSnapshot.getTotalByteCount());
                progressDialog.setMessage(
                        "Uploaded "
                                + (int) progress + "%");
            });
        }
    }
}
