/*
 * Top-level purchases reply holding a status, a message and the list of MyPurchaseModel entries,
 * each bound by @SerializedName.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class MyPurchaseResponse {
    @SerializedName("data")
    private List<MyPurchaseModel> data = new ArrayList<>();
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private Long status;

    public List<MyPurchaseModel> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Long getStatus() {
        return this.status;
    }

    public void setData(List<MyPurchaseModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Long status) {
        this.status = status;
    }
}
