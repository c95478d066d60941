package com.tornevo.core.model;

/**
 * One push notification as the app keeps it (a JSON list under NOTIFICATION_LIST) and shows it:
 * its id, texts, image, what it opens (item type/id, url, tile type, topic) and display options.
 */
public class NotificationData {
    public int id;
    public String title;
    /** The text, kept as message; the push service names it body. */
    public String message;
    public String notificationTitle;
    /** The picture's address, kept as imageUrl; the push service names it image. */
    public String imageUrl;
    public String itemType;
    public String itemId;
    public String url;
    public String tileType;
    public String topicUrl;
    public String phoneNumber;
    public boolean ongoing;
    public boolean showBuy;
    public long dismissAfter;
    public String timestamp;

    public NotificationData() {
    }

    public String getBody() {
        return message;
    }

    public void setBody(String body) {
        message = body;
    }

    public String getImage() {
        return imageUrl;
    }

    public void setImage(String image) {
        imageUrl = image;
    }

    @Override
    public String toString() {
        return "NotificationData(id=" + id + ", title=" + title + ", message=" + message
                + ", notificationTitle=" + notificationTitle + ", imageUrl=" + imageUrl
                + ", itemType=" + itemType + ", itemId=" + itemId + ", url=" + url + ", tileType=" + tileType
                + ", topicUrl=" + topicUrl + ", phoneNumber=" + phoneNumber + ", ongoing=" + ongoing
                + ", showBuy=" + showBuy + ", dismissAfter=" + dismissAfter + ", timestamp=" + timestamp + ")";
    }
}
