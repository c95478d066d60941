/*
 * Carries the inputs of a coupon request under the snake_case keys Gson writes and reads: coupon
 * code, user, item type and item id, plus an optional pricing plan and installment number.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class DiscountRequestModel {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    /**
     * Kept as a String, like installmentNo, so Gson writes a numeric plan id as a JSON string.
     */
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;

    @SerializedName("installment_no")
    private String installmentNo;

    /**
     * Sets only the four core values. pricingPlanId and installmentNo stay null until their
     * setters run, and with Gson's default settings, null fields are left out of the serialized
     * JSON.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setInstallmentNo(String installmentNo) {
        this.installmentNo = installmentNo;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Also prints the two optional fields, so each shows 'null' when it was never set.
     */
    @Override
    public String toString() {
        return "DiscountRequestModel{" +
                "couponCode='" + couponCode + '\'' +
                ", userId='" + userId + '\'' +
                ", itemType='" + itemType + '\'' +
                ", itemId='" + itemId + '\'' +
                ", pricingPlanId='" + pricingPlanId + '\'' +
                ", installmentNo='" + installmentNo + '\'' +
                '}';
    }
}
