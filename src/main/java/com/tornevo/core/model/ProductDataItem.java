/*
 * Describes one product as Gson decodes it from JSON, with every value, prices and identifiers
 * included, kept as a String exactly as received. Implementing Serializable lets a whole item
 * travel wherever Java serialization is used, which also needs every field type to stay
 * serializable. Getters and setters only read and write fields, and nothing is parsed, checked or
 * derived here. Callers convert text such as prices themselves and must expect null for any key
 * absent from the JSON.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ProductDataItem implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("sizes")
    private String sizes;

    /**
     * Like price, shipping price and price without shipping, this is stored as received; no code
     * here checks that these values are numeric or agree with each other.
     */
    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price")
    private String price;

    /**
     * Read from a JSON key whose name differs from the field, so renaming the field is harmless
     * but changing the annotation stops this value from being decoded.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    @SerializedName("shipping_price")
    private String shippingPrice;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("colors")
    private String colors;

    /**
     * Status here is a String, unlike the int status on the response wrappers that carry this
     * item.
     */
    @SerializedName("status")
    private String status ;

    @SerializedName("price_without_shipping")
    private String priceWithoutShipping;

    @SerializedName("link")
    private String link ;

    /**
     * Field names differ in style from the JSON keys; the annotations decide the mapping, not the
     * names, as with sub category and demo PDF below.
     */
    @SerializedName("teacher_id")
    private String teacherId ;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("subcategory")
    private String subCategory;

    @SerializedName("demo_pdf")
    private String demoPdf;

    @SerializedName("category")
    private String category;

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public ProductDataItem() {
    }

    public String getCategory() {
        return category;
    }

    public String getColors() {
        return colors;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getLink() {
        return link;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getSizes() {
        return sizes;
    }

    public String getStatus() {
        return status;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter just overwrites its field with no check, and accepts null.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDemoPdf(String demoPdf) {
        this.demoPdf = demoPdf;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public void setPriceWithoutShipping(String priceWithoutShipping) {
        this.priceWithoutShipping = priceWithoutShipping;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists every field with each value in quotes, so a null prints as 'null'; demo PDF comes
        // last even though it is declared before category.
        return "ProductDataItem{" +
                "image='" + image + '\'' +
                ", datetime='" + datetime + '\'' +
                ", sizes='" + sizes + '\'' +
                ", mrp='" + mrp + '\'' +
                ", price='" + price + '\'' +
                ", installmentAmount='" + installmentAmount + '\'' +
                ", shippingPrice='" + shippingPrice + '\'' +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", colors='" + colors + '\'' +
                ", status='" + status + '\'' +
                ", priceWithoutShipping='" + priceWithoutShipping + '\'' +
                ", link='" + link + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", priceKicker='" + priceKicker + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", category='" + category + '\'' +
                ", demoPdf='" + demoPdf + '\'' +
                '}';
    }
}
