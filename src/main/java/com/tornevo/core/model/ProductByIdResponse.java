/*
 * Decoded reply that carries a single product under "data", plus a message and status. It has no
 * setters or constructor, so only Gson or reflection fills the fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class ProductByIdResponse {

    @SerializedName("data")
    private ProductDataItem data;

    @SerializedName("message")
    private String message ;

    @SerializedName("status")
    private int status ;

    public ProductDataItem getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Wraps even the int status in quotes.
        return
                "ProductByIdResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
