package k3;

/**
 * One push notification as the app keeps it (a JSON list under NOTIFICATION_LIST) and shows it:
 * its id, texts, image, what it opens (item type/id, url, tile type, topic) and display options.
 */
public class NotificationData {
    public int id;
    public String title;
    public String body;
    public String message;
    public String notificationTitle;
    public String image;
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

    @Override
    public String toString() {
        return "NotificationData(id=" + id + ", title=" + title + ", body=" + body + ", message=" + message
                + ", notificationTitle=" + notificationTitle + ", image=" + image + ", imageUrl=" + imageUrl
                + ", itemType=" + itemType + ", itemId=" + itemId + ", url=" + url + ", tileType=" + tileType
                + ", topicUrl=" + topicUrl + ", phoneNumber=" + phoneNumber + ", ongoing=" + ongoing
                + ", showBuy=" + showBuy + ", dismissAfter=" + dismissAfter + ", timestamp=" + timestamp + ")";
    }
}
