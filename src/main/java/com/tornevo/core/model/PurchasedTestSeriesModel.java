/*
 * Holds one purchased test-series record decoded by Gson: its id and title, the exam it belongs
 * to, a logo value, list and offer prices, three fixed feature lines, and an extended-validity
 * value with its own price. Each field maps to the snake_case JSON key in its @SerializedName and
 * is read or replaced only through its getter and setter. All eleven values are Strings, and any
 * key absent from the JSON leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * Java's default no-argument constructor is the only one, so Gson builds instances through it and
 * fills the fields reflectively rather than through the setters.
 */
public class PurchasedTestSeriesModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("exam")
    private String exam;

    @SerializedName("logo")
    private String logo;

    @SerializedName("price")
    private String price;

    /**
     * Price and offer price are independent strings; nothing here checks that the offer is lower
     * or that either value is numeric.
     */
    @SerializedName("offer_price")
    private String offerPrice;

    /**
     * Exactly three feature slots exist; Gson ignores a JSON key such as feature_4 because no
     * field names it.
     */
    @SerializedName("feature_1")
    private String feature1;

    @SerializedName("feature_2")
    private String feature2;

    @SerializedName("feature_3")
    private String feature3;

    /**
     * The validity value and its price are separate fields, so setting one through its setter
     * leaves the other unchanged.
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

    public String getExam() {
        return exam;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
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

    public void setExam(final String exam) {
        this.exam = exam;
    }

    public void setLogo(final String logo) {
        this.logo = logo;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public void setOfferPrice(final String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setFeature1(final String feature1) {
        this.feature1 = feature1;
    }

    public void setFeature2(final String feature2) {
        this.feature2 = feature2;
    }

    public void setFeature3(final String feature3) {
        this.feature3 = feature3;
    }

    public void setExtendedValidity(final String extendedValidity) {
        this.extendedValidity = extendedValidity;
    }

    public void setExtendedValidityPrice(final String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    /**
     * Every field is quoted, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "PurchasedTestSeriesModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", exam='" + exam + '\'' +
                ", logo='" + logo + '\'' +
                ", price='" + price + '\'' +
                ", offerPrice='" + offerPrice + '\'' +
                ", feature1='" + feature1 + '\'' +
                ", feature2='" + feature2 + '\'' +
                ", feature3='" + feature3 + '\'' +
                ", extendedValidity='" + extendedValidity + '\'' +
                ", extendedValidityPrice='" + extendedValidityPrice + '\'' +
                '}';
    }
}
