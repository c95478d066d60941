/*
 * Holds one purchased study-material record as Gson reads it from JSON. Each field is bound by
 * @SerializedName to the snake_case key shown beside it, and each is read or replaced through a
 * plain getter and setter. All nine values are kept as Strings exactly as received, price and
 * flag-like ones included, so callers parse or interpret them themselves. A key missing from the
 * JSON leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * No constructor is declared, so Java supplies the no-argument one. Gson creates the object with
 * it and then writes the fields directly by reflection, without calling the setters below.
 */
public class PurchasedStudyMaterialModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("type")
    private String type;

    @SerializedName("free_status")
    private String freeStatus;

    /**
     * Price stays text: "49" and "49.00" are different strings here. Any comparison or sum needs
     * parsing first, and a non-numeric value only fails at that parse.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("save_flag")
    private String saveFlag;

    /**
     * The validity value and its price are separate fields, so setting one leaves the other as it
     * was.
     */
    @SerializedName("extended_validity")
    private String extendedValidity;

    @SerializedName("extended_validity_price")
    private String extendedValidityPrice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getType() {
        return type;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setPdfLink(final String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setFreeStatus(final String freeStatus) {
        this.freeStatus = freeStatus;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public void setSaveFlag(final String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setExtendedValidity(final String extendedValidity) {
        this.extendedValidity = extendedValidity;
    }

    public void setExtendedValidityPrice(final String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and looks the same
     * as a field holding the text "null".
     */
    @Override
    public String toString() {
        return "PurchasedStudyMaterialModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                ", type='" + type + '\'' +
                ", freeStatus='" + freeStatus + '\'' +
                ", price='" + price + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", extendedValidity='" + extendedValidity + '\'' +
                ", extendedValidityPrice='" + extendedValidityPrice + '\'' +
                '}';
    }
}
