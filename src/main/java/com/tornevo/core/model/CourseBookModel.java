package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Physical book offered together with a course (CourseModel "book"). The price is text and must
 * be an integer where it is added to the course price. Serializable because CourseModel is.
 */
public class CourseBookModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
