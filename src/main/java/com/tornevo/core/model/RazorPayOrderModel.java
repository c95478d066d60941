/*
 * Carries an order reply made of a status code, an order id and an amount, built either by Gson
 * from JSON or directly through the constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class RazorPayOrderModel {
    @SerializedName("status")
    private int status;

    /**
     * Read from and written to the JSON key "order_id", while Java code uses the camel-case name.
     */
    @SerializedName("order_id")
    private String orderId;

    /**
     * Kept as a string, so the amount passes through as text and is never checked or converted
     * here.
     */
    @SerializedName("amount")
    private String amount;

    public RazorPayOrderModel(int status, String orderId, String amount) {
        this.status = status;
        this.orderId = orderId;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "RazorPayOrderModel{" +
                "status=" + status +
                ", orderId='" + orderId + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
