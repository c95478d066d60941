package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One installment of a course's installment plan (CourseModel "installmentplan"). insNo is the
 * 1-based position used to check that installments are bought in order. Serializable because
 * CourseModel is.
 */
public class CourseInstallationModel implements Serializable {

    @SerializedName("ins_no")
    private int insNo;

    @SerializedName("ins_price")
    private double insPrice;

    public int getInsNo() {
        return insNo;
    }

    public void setInsNo(int insNo) {
        this.insNo = insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public void setInsPrice(double insPrice) {
        this.insPrice = insPrice;
    }
}
