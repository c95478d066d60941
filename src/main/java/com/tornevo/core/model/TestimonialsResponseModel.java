package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/testimonials: the list of testimonials.
 */
public class TestimonialsResponseModel {

    @SerializedName("data")
    private List<TestimonialsDataModel> data;

    public List<TestimonialsDataModel> getData() {
        return data;
    }
}
