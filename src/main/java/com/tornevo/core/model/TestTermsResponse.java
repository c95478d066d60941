package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of get/get_test_termsv2: the terms of one test, whose URL is shown in a WebView.
 */
public class TestTermsResponse {

    @SerializedName("data")
    private TestTermsModel data;

    public TestTermsModel getData() {
        return data;
    }
}
