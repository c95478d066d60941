package com.tornevo.core.model;

import dg.b_2;

/**
 * Has no setters and no constructor taking values, so fields read null and 0 until filled from
 * outside this class.
 */
public class ProductByIdResponse {

    @b_2("data")
    private ProductDataItem data;

    @b_2("message")
    private String message ;

    @b_2("status")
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
        return
                "ProductByIdResponse{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
