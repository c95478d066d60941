package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One paid PDF note of a dynamic notes category (also the "paid notes" of a search result): its
 * title, link and price, and whether the signed-in user has bought it.
 */
public class PDFNotesDynamicListDataModel {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("pdf_link")
    private String pdfLink;
    @SerializedName("free_status")
    private String freeStatus;
    @SerializedName("price")
    private String price;
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("image")
    private String image;
    @SerializedName("save_flag")
    private String saveFlag;
    @SerializedName("purchased_status")
    private String purchasedStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getImage() {
        return image;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    /** Free, bought, or priced at nothing: the note opens without a payment. */
    public boolean isOpen() {
        return "1".equals(freeStatus) || "1".equals(purchasedStatus) || price == null || price.isEmpty() || "0".equals(price);
    }

    @Override
    public String toString() {
        return "PDFNotesDynamicListDataModel{id=" + id + ", title=" + title + ", price=" + price + ", purchased=" + purchasedStatus + "}";
    }
}
