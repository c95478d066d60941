/*
 * Describes one test series offer as Gson reads it: exam and eligibility labels, three feature
 * lines, the values keyed freetest, freetestpdf, paidtest, paidtestpdf, totaltestpdf and
 * totaltesttitle, a paid flag, a logo, several price figures and a slug. Every field is a String,
 * prices and the paid flag included, so callers compare or parse them as text and must allow for
 * null when a key is absent. The class has only getters and setters with no checks or conversion,
 * and the implicit no-argument constructor leaves every field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class QuizTestSeriesDataModel {
    @SerializedName("eligibility_name")
    private String eligibility_name;

    @SerializedName("exam")
    private String exam;

    @SerializedName("examname")
    private String examname;

    /**
     * Three numbered strings rather than a list; Gson ignores unknown keys, so a fourth feature in
     * the JSON is dropped unless a field is added for it.
     */
    @SerializedName("feature_1")
    private String feature1;

    @SerializedName("feature_2")
    private String feature2;

    @SerializedName("feature_3")
    private String feature3;

    @SerializedName("freetest")
    private String freetest;

    @SerializedName("freetestpdf")
    private String freetestpdf;

    @SerializedName("id")
    private String id;

    /**
     * The Java name differs from the JSON key bharat_emi_price, so searching for that key finds
     * only this annotation; the value is read through getInstallmentAmount.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    /**
     * A String, not a boolean, so testing it means comparing text against values that the server
     * sets, not this class.
     */
    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("logo")
    private String logo;

    /**
     * Price, offer price, price without GST and price kicker are separate strings, and none is
     * computed from another; a difference such as "999" minus "499" giving 500 has to be parsed
     * and worked out by the caller.
     */
    @SerializedName("offer_price")
    private String offerPrice;

    @SerializedName("paidtest")
    private String paidtest;

    @SerializedName("paidtestpdf")
    private String paidtestpdf;

    @SerializedName("price")
    private String price;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    /**
     * Stored as given, with no encoding or validation.
     */
    @SerializedName("testseries_slug")
    private String testSeriesSlug;

    @SerializedName("title")
    private String title;

    @SerializedName("totaltestpdf")
    private String totaltestpdf;

    @SerializedName("totaltesttitle")
    private String totaltesttitle;

    /**
     * Lists fields for logging in an order unrelated to their declaration; Gson reads and writes
     * the fields directly and does not use this method.
     */
    @Override
    public String toString() {
        return "QuizTestSeriesDataModel{" +
                "freetest='" + freetest + '\'' +
                ", feature3='" + feature3 + '\'' +
                ", feature2='" + feature2 + '\'' +
                ", feature1='" + feature1 + '\'' +
                ", title='" + title + '\'' +
                ", offerPrice='" + offerPrice + '\'' +
                ", totaltestpdf='" + totaltestpdf + '\'' +
                ", exam='" + exam + '\'' +
                ", paidtestpdf='" + paidtestpdf + '\'' +
                ", freetestpdf='" + freetestpdf + '\'' +
                ", examname='" + examname + '\'' +
                ", price='" + price + '\'' +
                ", logo='" + logo + '\'' +
                ", paidtest='" + paidtest + '\'' +
                ", id='" + id + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", totaltesttitle='" + totaltesttitle + '\'' +
                ", testSeriesSlug='" + testSeriesSlug + '\'' +
                ", eligibility_name='" + eligibility_name + '\'' +
                ", installmentAmount='" + installmentAmount + '\'' +
                ", priceKicker='" + priceKicker + '\'' +
                '}';
    }

    public String getEligibility_name() {
        return eligibility_name;
    }

    public String getExam() {
        return exam;
    }

    public String getExamname() {
        return examname;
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

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPaidtest() {
        return paidtest;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTestSeriesSlug() {
        return testSeriesSlug;
    }

    public String getTitle() {
        return title;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public void setEligibility_name(String eligibility_name) {
        this.eligibility_name = eligibility_name;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setExamname(String examname) {
        this.examname = examname;
    }

    public void setFeature1(String feature1) {
        this.feature1 = feature1;
    }

    public void setFeature2(String feature2) {
        this.feature2 = feature2;
    }

    public void setFeature3(String feature3) {
        this.feature3 = feature3;
    }

    public void setFreetest(String freetest) {
        this.freetest = freetest;
    }

    public void setFreetestpdf(String freetestpdf) {
        this.freetestpdf = freetestpdf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setPaidtest(String paidtest) {
        this.paidtest = paidtest;
    }

    public void setPaidtestpdf(String paidtestpdf) {
        this.paidtestpdf = paidtestpdf;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public void setTestSeriesSlug(String testSeriesSlug) {
        this.testSeriesSlug = testSeriesSlug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotaltestpdf(String totaltestpdf) {
        this.totaltestpdf = totaltestpdf;
    }

    public void setTotaltesttitle(String totaltesttitle) {
        this.totaltesttitle = totaltesttitle;
    }
}
