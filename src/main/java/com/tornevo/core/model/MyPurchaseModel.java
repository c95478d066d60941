/*
 * Describes one purchase entry: identifiers and dates as strings, plus six typed lists of
 * purchased items (courses, notes, orders, products, study material and test series), each bound
 * to its JSON key by @SerializedName. Lists start as empty ArrayLists and strings start null.
 * Getters return the stored objects directly, so a caller that adds to a returned list changes
 * this model. The certificate and invoice URL getters go through StringUtils.nullToEmpty, while
 * the other getters return their field raw.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including all six lists. If an element
 * class is not Serializable, writing fails with NotSerializableException.
 */
public class MyPurchaseModel implements Serializable {
    @SerializedName("certificate_url")
    private String certificateUrl;
    /**
     * The JSON keys end in dt (coursedt, notes2dt, orderdt and so on), while the Java names are
     * descriptive. Only the annotation string links each pair, so editing it changes which key
     * fills the list.
     */
    @SerializedName("coursedt")
    private List<PurchasedCourseModel> course = new ArrayList<>();
    @SerializedName("datetime")
    private String dateTime;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("enddatetime")
    private String enddatetime;
    @SerializedName("invoice_url")
    private String invoiceURL;
    @SerializedName("itemid")
    private String itemid;
    @SerializedName("itemtype")
    private String itemtype;
    @SerializedName("itemtypeid")
    private String itemtypeid;
    @SerializedName("notes2dt")
    private List<PurchasedPDFDynamicNotesModel> notes = new ArrayList<>();
    @SerializedName("orderdt")
    private List<PurchasedOrderModel> orders = new ArrayList<>();
    @SerializedName("productsdt")
    private List<PurchasedProductModel> products = new ArrayList<>();
    @SerializedName("purchaseid")
    private String purchaseid;
    @SerializedName("studymaterialdt")
    private List<PurchasedStudyMaterialModel> studyMaterial = new ArrayList<>();
    @SerializedName("testseriesdt")
    private List<PurchasedTestSeriesModel> testSeries = new ArrayList<>();
    @SerializedName("transactionid")
    private String transactionid;

    /**
     * Unlike dateTime, downloadLink and the other plain string getters, this one passes the field
     * through StringUtils.nullToEmpty. toString still prints the raw field.
     */
    public String getCertificateUrl() {
        return StringUtils.nullToEmpty(this.certificateUrl);
    }

    public List<PurchasedCourseModel> getCourse() {
        return this.course;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public String getDownloadLink() {
        return this.downloadLink;
    }

    public String getEnddatetime() {
        return this.enddatetime;
    }

    public String getInvoiceURL() {
        return StringUtils.nullToEmpty(this.invoiceURL);
    }

    public String getItemid() {
        return this.itemid;
    }

    public String getItemtype() {
        return this.itemtype;
    }

    public String getItemtypeid() {
        return this.itemtypeid;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return this.notes;
    }

    public List<PurchasedOrderModel> getOrders() {
        return this.orders;
    }

    public List<PurchasedProductModel> getProducts() {
        return this.products;
    }

    public String getPurchaseid() {
        return this.purchaseid;
    }

    public List<PurchasedStudyMaterialModel> getStudyMaterial() {
        return this.studyMaterial;
    }

    /**
     * getStudymaterial and getStudyMaterial are two spellings that read the same field, as are
     * getTestseries and getTestSeries. A value stored through either setter spelling is seen
     * through both getters.
     */
    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return this.studyMaterial;
    }

    public List<PurchasedTestSeriesModel> getTestSeries() {
        return this.testSeries;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return this.testSeries;
    }

    public String getTransactionid() {
        return this.transactionid;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    /**
     * Setters store the given list reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setCourse(List<PurchasedCourseModel> course) {
        this.course = course;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setEnddatetime(String enddatetime) {
        this.enddatetime = enddatetime;
    }

    public void setInvoiceURL(String invoiceURL) {
        this.invoiceURL = invoiceURL;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public void setItemtypeid(String itemtypeid) {
        this.itemtypeid = itemtypeid;
    }

    public void setNotes(List<PurchasedPDFDynamicNotesModel> notes) {
        this.notes = notes;
    }

    public void setOrders(List<PurchasedOrderModel> orders) {
        this.orders = orders;
    }

    public void setProducts(List<PurchasedProductModel> products) {
        this.products = products;
    }

    public void setPurchaseid(String purchaseid) {
        this.purchaseid = purchaseid;
    }

    public void setStudyMaterial(List<PurchasedStudyMaterialModel> studyMaterial) {
        this.studyMaterial = studyMaterial;
    }

    /**
     * This spelling also assigns studyMaterial, so it replaces the list that getStudyMaterial
     * returns.
     */
    public void setStudymaterial(List<PurchasedStudyMaterialModel> studyMaterial) {
        this.studyMaterial = studyMaterial;
    }

    public void setTestSeries(List<PurchasedTestSeriesModel> testSeries) {
        this.testSeries = testSeries;
    }

    public void setTestseries(List<PurchasedTestSeriesModel> testSeries) {
        this.testSeries = testSeries;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    @Override
    public String toString() {
        // String fields are printed quoted, and lists through ArrayList.toString, which calls
        // toString on each element, so the output grows with the number of purchased items.
        // certificateUrl is not printed.
        StringBuilder sb = new StringBuilder("MyPurchaseModel{purchaseid='");
        sb.append(this.purchaseid);
        sb.append('\'');
        sb.append(", invoiceURL='");
        sb.append(this.invoiceURL);
        sb.append('\'');
        sb.append(", downloadLink='");
        sb.append(this.downloadLink);
        sb.append('\'');
        sb.append(", transactionid='");
        sb.append(this.transactionid);
        sb.append('\'');
        sb.append(", itemid='");
        sb.append(this.itemid);
        sb.append('\'');
        sb.append(", itemtypeid='");
        sb.append(this.itemtypeid);
        sb.append('\'');
        sb.append(", itemtype='");
        sb.append(this.itemtype);
        sb.append('\'');
        sb.append(", enddatetime='");
        sb.append(this.enddatetime);
        sb.append('\'');
        sb.append(", dateTime='");
        sb.append(this.dateTime);
        sb.append('\'');
        sb.append(", studyMaterial=");
        sb.append(this.studyMaterial);
        sb.append(", testSeries=");
        sb.append(this.testSeries);
        sb.append(", course=");
        sb.append(this.course);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", orders=");
        sb.append(this.orders);
        sb.append('}');
        return sb.toString();
    }
}
