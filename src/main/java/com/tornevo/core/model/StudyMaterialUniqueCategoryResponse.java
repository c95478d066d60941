package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/studymaterialuniquecategory: the distinct study material categories.
 */
public class StudyMaterialUniqueCategoryResponse {

    @SerializedName("data")
    private List<StudyMaterialUniqueCategoryData> data;

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }
}
