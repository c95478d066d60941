package com.tornevo.core.model;

import dg.b_2;

/**
 * There are no getters; fields are read only by toString. String concatenation prints unset fields
 * as "null".
 */
public class ApiQuotaModel {
    @b_2("status")
    private Integer status;

    @b_2("message")
    private String message;

    @b_2("data")
    private Integer data;

    public ApiQuotaModel(Integer status, String message, Integer data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiQuotaModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
