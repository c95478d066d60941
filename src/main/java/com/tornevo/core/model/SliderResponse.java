/*
 * Wraps a slider list reply: a status, a message, the list of SliderModel entries under "data",
 * and a total count kept as text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SliderResponse {

    /**
     * This is a boxed Integer, so it is null when the key is absent. Comparing it against an int
     * unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<SliderModel> data;
    /**
     * The constructor does not set this field and no getter reads it, so it is visible only
     * through toString.
     */
    @SerializedName("total")
    private String total;

    public SliderResponse(Integer status, String message, List<SliderModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SliderResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", total='" + total + '\'' +
                '}';
    }

    public List<SliderModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
