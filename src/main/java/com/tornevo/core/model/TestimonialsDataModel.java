package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One testimonial, cached as JSON under TESTIMONIALS and passed whole to the testimonial detail
 * screen as an Intent extra, hence Serializable: who wrote it and what they wrote.
 */
public class TestimonialsDataModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("message")
    private String message;

    @SerializedName("rating")
    private String rating;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getRating() {
        return rating;
    }
}
