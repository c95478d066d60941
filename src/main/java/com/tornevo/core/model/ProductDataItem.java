package com.tornevo.core.model;

import dg.b_2;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the default one is computed from
 * the class shape. Adding, removing or retyping a field makes earlier serialized instances fail to
 * deserialize.
 */
public class ProductDataItem implements Serializable {

    @b_2("image")
    private String image;

    @b_2("datetime")
    private String datetime;

    @b_2("sizes")
    private String sizes;

    /**
     * mrp, price, shipping and the other amounts are Strings. Parse them before arithmetic, and
     * expect null when a value is absent.
     */
    @b_2("mrp")
    private String mrp;

    @b_2("price")
    private String price;

    /**
     * The Java name differs from the annotated key "bharat_emi_price", so keep the annotation
     * value when renaming. PurchasedCourseModel uses the same key for bharatEmiPrice.
     */
    @b_2("bharat_emi_price")
    private String installmentAmount;

    @b_2("shipping_price")
    private String shippingPrice;

    @b_2("description")
    private String description;

    @b_2("id")
    private String id;

    @b_2("title")
    private String title;

    @b_2("colors")
    private String colors;

    @b_2("status")
    private String status ;

    @b_2("price_without_shipping")
    private String priceWithoutShipping;

    @b_2("link")
    private String link ;

    @b_2("teacher_id")
    private String teacherId ;

    @b_2("price_kicker")
    private String priceKicker;

    @b_2("subcategory")
    private String subCategory;

    @b_2("demo_pdf")
    private String demoPdf;

    @b_2("category")
    private String category;

    /**
     * Explicit no-arg constructor. Keep it if other constructors are added, since otherwise
     * setters are the only way shown here to fill an instance.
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
