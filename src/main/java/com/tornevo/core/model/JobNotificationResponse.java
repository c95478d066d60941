package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

public class JobNotificationResponse extends StatusResponseModel {
    @b_2("data")
    private List<JobNotification> data = null;
    /**
     * total is a String, not a number, so it needs parsing before counting or paging.
     */
    @b_2("total")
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
