package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

public class CaResponse {
    @b_2("status")
    private Integer status;

    @b_2("message")
    private String message;

    @b_2("data")
    private List<CaModel> data;

    @b_2("total")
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

    /**
     * Returns status, as there is no error field. The total value has no getter.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
