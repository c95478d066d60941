/*
 * Wraps the featured coupons with the reply's status and message. Gson leaves data null when the
 * key is absent and gives an empty list when the server sends an empty array.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the featured discounts of a course.
 */
public class FeaturedDiscountsResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FeaturedDiscountDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeaturedDiscountDataModel> getData() {
        return data;
    }
}
