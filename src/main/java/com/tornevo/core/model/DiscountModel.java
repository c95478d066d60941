/*
 * Describes a coupon discount. Gson fills it from snake_case keys, and three constructors build it
 * by hand. The constructor taking a FeaturedDiscountDataModel copies that model's fields and
 * derives couponMessage from the percent or flat amount instead of copying a message. Every value,
 * including amounts and the expiry date, is kept as a String.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import utils.AppUtils;

public class DiscountModel {
    @SerializedName("id")
    private String id;
    @SerializedName("coupon_code")
    private String couponCode;
    /**
     * Kept as text such as "10". The FeaturedDiscountDataModel constructor treats a value as no
     * percentage only when it equals exactly "0" or AppUtils.isEmpty reports it empty.
     */
    @SerializedName("percent_off")
    private String percentOff;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("item_id")
    private String itemId;
    /**
     * Held as the raw String from the JSON; nothing here parses it or compares it with the current
     * date.
     */
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("coupon_type")
    private String couponType;
    /**
     * Read from "coupon_msg". In the FeaturedDiscountDataModel constructor it is computed from the
     * amounts, never copied from the source.
     */
    @SerializedName("coupon_msg")
    private String couponMessage;
    @SerializedName("flat_price")
    private String flatPrice;
    /**
     * Read from "maxdiscount". Outside Gson, only the eleven-argument constructor or
     * setMaxDiscount sets it; the other two constructors leave it null.
     */
    @SerializedName("maxdiscount")
    private String maxDiscount;


    public DiscountModel(String id, String couponCode, String percentOff, String userId, String itemType, String itemId, String expiryDate, String couponType, String couponMessage,String flatPrice,String maxDiscount) {
        this.id = id;
        this.couponCode = couponCode;
        this.percentOff = percentOff;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.expiryDate = expiryDate;
        this.couponType = couponType;
        this.couponMessage = couponMessage;
        this.flatPrice=flatPrice;
        this.maxDiscount=maxDiscount;
    }

    /**
     * Leaves flatPrice and maxDiscount null, and takes couponMessage as given rather than deriving
     * it from the amounts.
     */
    public DiscountModel(String id, String couponCode, String percentOff, String userId, String itemType, String itemId, String expiryDate, String couponType, String couponMessage) {
        this.id = id;
        this.couponCode = couponCode;
        this.percentOff = percentOff;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.expiryDate = expiryDate;
        this.couponType = couponType;
        this.couponMessage = couponMessage;
    }

    /**
     * Copies every field of the source except the message, leaves maxDiscount null, then builds
     * couponMessage from the amounts.
     */
    public DiscountModel(FeaturedDiscountDataModel discountDataModel) {
        id = discountDataModel.getId();
        couponCode = discountDataModel.getCouponCode();
        percentOff = discountDataModel.getPercentOff();
        userId = discountDataModel.getUserId();
        itemType = discountDataModel.getItemType();
        itemId = discountDataModel.getItemId();
        expiryDate = discountDataModel.getExpiryDate();
        couponType = discountDataModel.getCouponType();
        flatPrice=discountDataModel.getFlatPrice();
        // Percentage discount takes precedence over a flat discount
        if (AppUtils.isEmpty(discountDataModel.getPercentOff()) || "0".equals(discountDataModel.getPercentOff())) {
            if (AppUtils.isEmpty(discountDataModel.getFlatPrice()) || "0".equals(discountDataModel.getFlatPrice())) {
                couponMessage = "";
            } else {
                couponMessage = "Flat " + discountDataModel.getFlatPrice() + "/- OFF";
            }
        } else {
            couponMessage = "Flat " + discountDataModel.getPercentOff() + "% OFF";
        }


    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getUserId() {
        return userId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFlatPrice(String flatPrice) {
        this.flatPrice = flatPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMaxDiscount(String maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public void setPercentOff(String percentOff) {
        this.percentOff = percentOff;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints all eleven fields, including couponMessage, so a derived message can be checked next
     * to the amounts it came from.
     */
    @Override
    public String toString() {
        return "DiscountModel{" +
                "id='" + id + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", percentOff='" + percentOff + '\'' +
                ", userId='" + userId + '\'' +
                ", itemType='" + itemType + '\'' +
                ", itemId='" + itemId + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", couponType='" + couponType + '\'' +
                ", couponMessage='" + couponMessage + '\'' +
                ", flatPrice='" + flatPrice + '\'' +
                ", maxDiscount='" + maxDiscount + '\'' +
                '}';
    }
}
