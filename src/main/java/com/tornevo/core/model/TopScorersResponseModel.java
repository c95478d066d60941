package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

/**
 * Here message is an int, unlike the String message in the other response models.
 */
public class TopScorersResponseModel {

    @b_2("data")
    private List<TopScorerItem> data;
    @b_2("message")
    private int message;
    @b_2("status")
    private int status;

    /**
     * Every value is wrapped in quotes, including the numeric message and status.
     */
    @Override
    public String toString() {
        return "TopScorersResponseModel{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    public List<TopScorerItem> getData() {
        return data;
    }

    public int getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

}
