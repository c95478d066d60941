/*
 * Holds one test series record as Gson reads it from JSON, where each @SerializedName key fills
 * one field and every value stays a String, prices and counts included. An instance can also be
 * filled by the 19-argument constructor or copied from a QuizTestSeriesDataModel, and each field
 * has a plain getter and setter with no checks or conversion. Neither constructor assigns every
 * field, so some stay null until Gson or a setter fills them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TestSeriesModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("exam")
    private String exam;

    @SerializedName("examname")
    private String examName;

    @SerializedName("logo")
    private String logo;

    @SerializedName("price")
    private String price;

    /**
     * offer_price is kept apart from price, and the two are never compared or combined here, so a
     * caller that wants a discount must parse both Strings first.
     */
    @SerializedName("offer_price")
    private String offerPrice;

    /**
     * The field name differs from its JSON key: Gson fills installmentAmount from
     * "bharat_emi_price". Renaming the field leaves parsing unchanged, but changing the annotation
     * value stops Gson reading that key.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    /**
     * Only Gson or setPriceWithoutGst fill this field, because neither constructor assigns it.
     */
    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("feature_1")
    private String feature1;

    @SerializedName("feature_2")
    private String feature2;

    @SerializedName("feature_3")
    private String feature3;

    @SerializedName("totaltesttitle")
    private String totalTestTitle;

    @SerializedName("totaltestpdf")
    private String totaltestpdf;

    @SerializedName("freetest")
    private String freeTest;

    @SerializedName("paidtest")
    private String paidTest;

    /**
     * is_paid is held as a String, not a boolean, so callers compare its text. getIsPaid and
     * isPaid both read this field, and setIsPaid and setPaid both write it.
     */
    @SerializedName("is_paid")
    private String isPaid;

    /**
     * The field and its accessors keep the JSON key's underscore form, so callers use
     * getEligibility_name and setEligibility_name.
     */
    @SerializedName("eligibility_name")
    private String eligibility_name;

    @SerializedName("freetestpdf")
    private String freeTestpdf;

    @SerializedName("paidtestpdf")
    private String paidTestpdf;

    @SerializedName("testseries_slug")
    private String testSeriesSlug;

    /**
     * Only Gson or setOfflineTest fill this field, because both constructors leave it null.
     */
    @SerializedName("offline_test")
    private String offlineTest;

    /**
     * Gson, setPriceKicker and the copy constructor fill this field, but the 19-argument
     * constructor does not.
     */
    @SerializedName("price_kicker")
    private String priceKicker;

    /**
     * Assigns the 19 given values to their fields in order, while installmentAmount,
     * priceWithoutGst, offlineTest and priceKicker are not parameters and remain null. Every
     * parameter is a String, so swapped arguments such as price and offerPrice still compile.
     */
    public TestSeriesModel(String id, String title, String exam, String examName, String logo, String price,
                           String offerPrice, String feature1, String feature2, String feature3, String totalTestTitle,
                           String totaltestpdf, String freeTest, String paidTest, String isPaid, String eligibility_name,
                           String freeTestpdf, String paidTestpdf, String testSeriesSlug) {
        this.id = id;
        this.title = title;
        this.exam = exam;
        this.examName = examName;
        this.logo = logo;
        this.price = price;
        this.offerPrice = offerPrice;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.totalTestTitle = totalTestTitle;
        this.totaltestpdf = totaltestpdf;
        this.freeTest = freeTest;
        this.paidTest = paidTest;
        this.isPaid = isPaid;
        this.eligibility_name = eligibility_name;
        this.freeTestpdf = freeTestpdf;
        this.paidTestpdf = paidTestpdf;
        this.testSeriesSlug = testSeriesSlug;
    }

    @Override
    public String toString() {
        // Each String value is wrapped in single quotes, and a null field prints as 'null',
        // because string concatenation turns null into the text null.
        return "TestSeriesModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", exam='" + exam + '\'' +
                ", examName='" + examName + '\'' +
                ", logo='" + logo + '\'' +
                ", price='" + price + '\'' +
                ", offerPrice='" + offerPrice + '\'' +
                ", installmentAmount='" + installmentAmount + '\'' +
                ", feature1='" + feature1 + '\'' +
                ", feature2='" + feature2 + '\'' +
                ", feature3='" + feature3 + '\'' +
                ", totalTestTitle='" + totalTestTitle + '\'' +
                ", totaltestpdf='" + totaltestpdf + '\'' +
                ", freeTest='" + freeTest + '\'' +
                ", paidTest='" + paidTest + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", eligibility_name='" + eligibility_name + '\'' +
                ", freeTestpdf='" + freeTestpdf + '\'' +
                ", paidTestpdf='" + paidTestpdf + '\'' +
                ", testSeriesSlug='" + testSeriesSlug + '\'' +
                ", offlineTest='" + offlineTest + '\'' +
                ", priceKicker='" + priceKicker + '\'' +
                '}';
    }

    /**
     * Copies 20 values from the given model through its getters, one per field, including
     * priceKicker. installmentAmount, priceWithoutGst and offlineTest are not copied and stay
     * null. A null model throws NullPointerException at the first getter call.
     */
    public TestSeriesModel(QuizTestSeriesDataModel model){
        this.id = model.getId();

        this.title = model.getTitle();

        this.exam = model.getExam();

        this.examName = model.getExamname();

        this.logo = model.getLogo();

        this.price = model.getPrice();

        this.offerPrice = model.getOfferPrice();

        this.feature1 = model.getFeature1();

        this.feature2 = model.getFeature2();

        this.feature3 = model.getFeature3();

        this.totalTestTitle = model.getTotaltesttitle();

        this.totaltestpdf = model.getTotaltestpdf();

        this.freeTest = model.getFreetest();

        this.paidTest = model.getPaidtest();

        this.isPaid = model.getIsPaid();

        this.eligibility_name = model.getEligibility_name();

        this.freeTestpdf = model.getFreetestpdf();

        this.paidTestpdf = model.getPaidtestpdf();

        this.testSeriesSlug = model.getTestSeriesSlug();

        this.priceKicker = model.getPriceKicker();
    }

    /**
     * Leaves every field null. Gson calls this constructor when parsing and then sets only the
     * fields whose keys appear in the JSON.
     */
    public TestSeriesModel() {

    }

    public String getEligibility_name() {
        return eligibility_name;
    }

    public String getExam() {
        return exam;
    }

    public String getExamName() {
        return examName;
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

    public String getFreeTest() {
        return freeTest;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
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

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getPaidTest() {
        return paidTest;
    }

    public String getPaidTestpdf() {
        return paidTestpdf;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() { return priceKicker; }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTestSeriesSlug() {
        return testSeriesSlug;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    /**
     * Returns the same String as getIsPaid(), null when is_paid was absent, despite the is prefix.
     */
    public String isPaid(){
        return isPaid;
    }

    public void setEligibility_name(String eligibility_name) {
        this.eligibility_name = eligibility_name;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setExamName(String examName) {
        this.examName = examName;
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

    public void setFreeTest(String freeTest) {
        this.freeTest = freeTest;
    }

    public void setFreeTestpdf(String freeTestpdf) {
        this.freeTestpdf = freeTestpdf;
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

    public void setOfflineTest(String offlineTest) {
        this.offlineTest = offlineTest;
    }

    /**
     * Writes the same field as setIsPaid, so whichever of the two runs last decides the stored
     * value.
     */
    public void setPaid(String paid){
        this.isPaid = paid;
    }

    public void setPaidTest(String paidTest) {
        this.paidTest = paidTest;
    }

    public void setPaidTestpdf(String paidTestpdf) {
        this.paidTestpdf = paidTestpdf;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) { this.priceKicker = priceKicker; }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public void setTestSeriesSlug(String testSeriesSlug) {
        this.testSeriesSlug = testSeriesSlug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTestTitle(String totalTestTitle) {
        this.totalTestTitle = totalTestTitle;
    }

    public void setTotaltestpdf(String totaltestpdf) {
        this.totaltestpdf = totaltestpdf;
    }
}
