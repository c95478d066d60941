package com.tornevo.core.model;

/**
 * The fields of a BharatX pay-later request: amount, the buyer's contact details, the item and its
 * teacher, and the coupon code typed on the payment sheet.
 */
public class BharatXBodyModel {
    private final long amount;
    private final String email;
    private final String name;
    private final String phoneNumber;
    private final int itemType;
    private final int itemId;
    private final String teacherId;
    private final String couponCode;

    public BharatXBodyModel(long amount, String email, String name, String phoneNumber, int itemType, int itemId, String teacherId, String couponCode) {
        this.amount = amount;
        this.email = email;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.itemType = itemType;
        this.itemId = itemId;
        this.teacherId = teacherId;
        this.couponCode = couponCode;
    }

    public long getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getItemType() {
        return itemType;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
