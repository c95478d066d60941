package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A marketing reminder ("enroll/buy now") for an item the user has not bought, kept in the app
 * preferences under MARKETING_NOTIFICATIONS and shown until expiryOn (epoch millis).
 */
public class MarketingNotification implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private PurchaseType type;

    @SerializedName("expiryOn")
    private Long expiryOn;

    /** When the next reminder is due (epoch millis). */
    @SerializedName("notifyWhen")
    private long notifyWhen;

    /** True while an alarm is set for notifyWhen. */
    @SerializedName("notified")
    private boolean notified;

    @SerializedName("noOfNotifications")
    private int noOfNotifications;

    public MarketingNotification(String id, String title, String image, PurchaseType type, Long expiryOn) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.type = type;
        this.expiryOn = expiryOn;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public PurchaseType getType() {
        return type;
    }

    public Long getExpiryOn() {
        return expiryOn;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }

    public boolean getNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    public void setNoOfNotifications(int noOfNotifications) {
        this.noOfNotifications = noOfNotifications;
    }
}
