package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of Test_Series/test_section: the sections of one test.
 */
public class TestSectionResponseModel {

    @SerializedName("data")
    private List<TestSectionServerModel> data;

    public List<TestSectionServerModel> getData() {
        return data;
    }
}
