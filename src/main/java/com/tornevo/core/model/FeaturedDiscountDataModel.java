/*
 * Gson fills all nine fields from the coupon's keys. The selected coupon is stored as JSON and
 * turned back into an object, so the same @SerializedName keys serve both directions. Each field
 * also has a setter, so code can build or edit a coupon before storing it. Every value is a
 * string, so any number or date must be parsed where it is used.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon offered on a course page. The selected one is stored as JSON under
 * "SELECTED_DISCOUNT_MODEL" and turned into a DiscountModel. Uses the same keys as DiscountModel;
 * every amount is text.
 */
public class FeaturedDiscountDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("coupon_code")
    private String couponCode;

    /**
     * Held as text, and nothing here converts it or checks its range, so arithmetic needs a parse
     * first.
     */
    @SerializedName("percent_off")
    private String percentOff;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * Stored alongside percentOff and flatPrice; nothing here ties either amount to a coupon type.
     */
    @SerializedName("coupon_type")
    private String couponType;

    @SerializedName("flat_price")
    private String flatPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public void setPercentOff(String percentOff) {
        this.percentOff = percentOff;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public void setFlatPrice(String flatPrice) {
        this.flatPrice = flatPrice;
    }
}
