/*
 * Adapts one broadcast message to the chat library's IMessage and image-message interfaces. It
 * holds the poster's id, name, comment, flag, timestamp and ChatUser, plus an optional image, type
 * and url. The main constructor rejects null for the four poster strings and the user, and the
 * matching setters keep that rule for the strings, while image, type and url may be null. The
 * interface methods derive the id, date, text and image URL from these fields.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import utils.AppUtils;

public final class BroadcastAdapterModel implements IMessage, MessageContentType.Image {
    private String image;
    private String type;
    /**
     * The url is final and has no setter, so only the constructor decides it.
     */
    private final String url;

    public BroadcastAdapterModel(String userId, String userName, String userComment, String userFlag, long postedAt, ChatUser user, String image, String type, String url) {
        this.image = image;
        this.type = type;
        this.url = url;
        // Each check throws on null; image, type and url are assigned just before, but no object
        // comes out when a check fails.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userComment, "userComment");
        Intrinsics.checkNotNullParameter(userFlag, "userFlag");
        Intrinsics.checkNotNullParameter(user, "user");
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
    }

    private String userId;
    private String userName;

    @Override
    public String toString() {
        return "BroadcastAdapterModel(userId='" + this.userId + "', userName='" + this.userName + "', userComment='" + this.userComment + "', userFlag='" + this.userFlag + "', postedAt=" + this.postedAt + ", user=" + this.user + ", image=" + this.image + ", type=" + this.type + ", url=" + this.url + ')';
    }

    // Bit 0x80 of the mask defaults type to null, bit 0x100 defaults url to null.
    public BroadcastAdapterModel(String userId, String userName, String userComment, String userFlag, long postedAt, ChatUser user, String image, String type, String url, int defaultsMask, DefaultConstructorMarker marker) {
        this(userId, userName, userComment, userFlag, postedAt, user, image, (defaultsMask & 128) != 0 ? null : type, (defaultsMask & 256) != 0 ? null : url);
    }

    @Override
    public Date getCreatedAt() {
        // postedAt is read as milliseconds since the epoch, so 0 gives the start of the epoch.
        return new Date(this.postedAt);
    }

    public String getId() {
        // The poster and the time together, so two messages of one user keep apart.
        return this.userId + "_" + this.postedAt;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public String getImageUrl() {
        // Returns null whenever AppUtils.isEmpty reports the image empty, and the stored string
        // otherwise.
        if (AppUtils.isEmpty(this.image)) {
            return null;
        }
        return this.image;
    }

    public final long getPostedAt() {
        return this.postedAt;
    }

    @Override
    public String getText() {
        // The message text is the poster's comment.
        return this.userComment;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }
    private String userComment;
    private String userFlag;
    /**
     * postedAt also forms part of getId, so setPostedAt changes the message id as well as its
     * date.
     */
    private long postedAt;
    private ChatUser user;

    @Override
    public IUser getUser() {
        // Returns the ChatUser given to the constructor, typed as IUser.
        return this.user;
    }

    public final String getUserComment() {
        return this.userComment;
    }

    public final String getUserFlag() {
        return this.userFlag;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setPostedAt(long postedAt) {
        this.postedAt = postedAt;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUserComment(String userComment) {
        // The "<set-?>" label is the parameter name the null check puts in its exception message.
        Intrinsics.checkNotNullParameter(userComment, "<set-?>");
        this.userComment = userComment;
    }

    public final void setUserFlag(String userFlag) {
        Intrinsics.checkNotNullParameter(userFlag, "<set-?>");
        this.userFlag = userFlag;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }
}
