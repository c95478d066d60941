/*
 * Decoded reply that carries a list of products under "data", with a message and an int status;
 * the setters let code build or alter one.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProductResponse {

    /**
     * Null if the JSON has no "data" key, while an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<ProductDataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public List<ProductDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<ProductDataItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Quotes every value, the int status included.
        return
                "ProductResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
