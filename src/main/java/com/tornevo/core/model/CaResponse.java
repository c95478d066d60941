/*
 * Wraps a reply that lists CaModel items: Gson reads the status, the message, the "data" array and
 * a total, and the getters expose all but the total.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CaResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CaModel> data;

    /**
     * The total is kept as a String and no getter returns it.
     */
    @SerializedName("total")
    private String total;

    public CaResponse(Integer status, String message, List<CaModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<CaModel> getData() {
        return data;
    }

    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
