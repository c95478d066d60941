package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Adds a job notification list and a total to whatever StatusResponseModel defines. Both are
 * decoded by Gson from the "data" and "total" keys.
 */
public class JobNotificationResponse extends StatusResponseModel {
    @SerializedName("data")
    private List<JobNotification> data = null;
    /**
     * The total is kept as a String, so callers must parse it before comparing it with the list
     * size.
     */
    @SerializedName("total")
    private String total;

    public List<JobNotification> getData() {
        return data;
    }

    public void setData(List<JobNotification> data) {
        this.data = data;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
