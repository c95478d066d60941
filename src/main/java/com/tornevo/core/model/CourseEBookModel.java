package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Study material offered together with a course (CourseModel "study_material"). price is shown as
 * the MRP, and discountPrice is what gets added to the course price, so it must be an integer.
 * Serializable because CourseModel is.
 */
public class CourseEBookModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
