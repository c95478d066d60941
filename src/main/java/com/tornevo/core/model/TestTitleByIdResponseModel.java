package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of get/testtitlebyid: one test looked up by id.
 */
public class TestTitleByIdResponseModel {

    @SerializedName("data")
    private TestTitleModel testTitleModel;

    public TestTitleModel getTestTitleModel() {
        return testTitleModel;
    }
}
