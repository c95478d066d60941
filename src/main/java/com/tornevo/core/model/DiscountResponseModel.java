/*
 * Pairs a status with the DiscountModel read from the "discount" key. Here status is a String, so
 * it compares as text, not as a number.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class DiscountResponseModel {
    @SerializedName("status")
    private String status;
    /**
     * Null when the response has no "discount" object, so getDiscount can return null.
     */
    @SerializedName("discount")
    private DiscountModel discount;

    public DiscountResponseModel(String status, DiscountModel discount) {
        this.status = status;
        this.discount = discount;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public String getStatus() {
        return status;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DiscountResponseModel{" +
                "status='" + status + '\'' +
                ", discount=" + discount +
                '}';
    }
}
