/*
 * Immutable adapter that presents a help-chat message to the ChatKit message list through IMessage
 * and MessageContentType.Image. Both the id and the creation date come from postedAt, and the id
 * also uses the sender id. The image getter turns an empty image into null so the list can tell
 * text messages from picture messages. Type and url are exposed only through plain getters.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

import utils.AppUtils;

/**
 * One message of the help chat with the admin as the chat list shows it. An empty image means a
 * text message; type and url name an attachment (video, pdf or audio) when both are set.
 */
public final class AUUIChatModel implements IMessage, MessageContentType.Image {
    private final String userId;
    private final String userName;
    private final String userComment;
    private final String userFlag;
    /**
     * Boxed Long, so it may be null; getCreatedAt then returns null and getId contains "null".
     */
    private final Long postedAt;
    private final ChatUser user;
    private final String userEmail;
    private final String userPhone;
    private final String readStatus;
    private final String image;
    private final String type;
    private final String url;

    public AUUIChatModel(String userId, String userName, String userComment, String userFlag, Long postedAt, ChatUser user, String userEmail, String userPhone, String readStatus, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    @Override
    public String getId() {
        // Example: sender "u1" posting at 1000 gives "u1_1000"; two messages from one sender in
        // the same millisecond get the same id.
        return userId + "_" + postedAt;
    }

    @Override
    public String getText() {
        return userComment;
    }

    @Override
    public IUser getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return postedAt == null ? null : new Date(postedAt);
    }

    @Override
    public String getImageUrl() {
        // Null here, not an empty string, marks a message as having no picture.
        return AppUtils.isEmpty(image) ? null : image;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "AUUIChatModel(userId='" + userId + "', userName='" + userName + "', userComment='" + userComment
                + "', userFlag='" + userFlag + "', postedAt=" + postedAt + ", userEmail=" + userEmail + ", userPhone=" + userPhone
                + ", readStatus=" + readStatus + ", image=" + image + ", type=" + type + ", url=" + url + ')';
    }
}
