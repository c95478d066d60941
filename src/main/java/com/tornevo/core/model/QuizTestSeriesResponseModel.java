/*
 * Wraps a list of test series together with a message, a status and a total, as Gson reads them.
 * There are no setters, so after construction the fields change only through reflection such as
 * Gson's. Status and total are primitive ints, so they read as 0 when their keys are absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizTestSeriesResponseModel {
    @SerializedName("data")
    private List<QuizTestSeriesDataModel> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("total")
    private int total;

    /**
     * Takes total first, unlike the declared field order; because total and status are both int,
     * swapping them still compiles.
     */
    public QuizTestSeriesResponseModel(int total, List<QuizTestSeriesDataModel> data, String message, int status) {
        this.total = total;
        this.data = data;
        this.message = message;
        this.status = status;
    }

    @Override
    public String toString() {
        return "QuizTestSeriesResponseModel{" +
                "total=" + total +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public QuizTestSeriesResponseModel() {
    }

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }
}
