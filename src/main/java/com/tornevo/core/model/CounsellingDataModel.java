package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One counselling session on sale. Price and installment amount come as text; the price must be
 * numeric and the id an integer where a purchase is started.
 */
public class CounsellingDataModel {

    @SerializedName("c_id")
    private String cId;

    @SerializedName("c_title")
    private String cTitle;

    @SerializedName("c_price")
    private String cPrice;

    @SerializedName("c_link")
    private String cLink;

    /**
     * Same key as installmentAmount in CourseModel. Blank, "-1" or "0" means no installment
     * option.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public void setCTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public void setCPrice(String cPrice) {
        this.cPrice = cPrice;
    }

    public String getCLink() {
        return cLink;
    }

    public void setCLink(String cLink) {
        this.cLink = cLink;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }
}
