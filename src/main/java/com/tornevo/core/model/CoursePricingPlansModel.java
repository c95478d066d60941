package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One pricing plan of a course (CourseModel "pricing_plans"). The chosen plan is stored as JSON
 * and its id is sent with the purchase; the price must be numeric. Serializable because
 * CourseModel is.
 */
public class CoursePricingPlansModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("price")
    private String price;

    /** What the plan gives, e.g. "12 months". */
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }
}
