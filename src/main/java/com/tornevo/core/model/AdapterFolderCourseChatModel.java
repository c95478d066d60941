package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

import utils.AppUtils;

/**
 * One message of a course chat room as the chat list shows it. An empty image means a text
 * message; type and url name an attachment (video, pdf or audio) when both are set.
 */
public final class AdapterFolderCourseChatModel implements IMessage, MessageContentType.Image {
    private final String userId;
    private final String userName;
    private final String userComment;
    private final String userFlag;
    private final long postedAt;
    private final ChatUser user;
    private final String image;
    private final String type;
    private final String url;

    public AdapterFolderCourseChatModel(String userId, String userName, String userComment, String userFlag, long postedAt, ChatUser user, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    /** A message is its sender's at its time (two messages of one user differ by their time). */
    @Override
    public String getId() {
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
        return new Date(postedAt);
    }

    @Override
    public String getImageUrl() {
        return AppUtils.isEmpty(image) ? null : image;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getPostedAt() {
        return postedAt;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "AdapterFolderCourseChatModel(userId='" + userId + "', userName='" + userName + "', userComment='" + userComment
                + "', userFlag='" + userFlag + "', postedAt=" + postedAt + ", image=" + image + ", type=" + type + ", url=" + url + ')';
    }
}
