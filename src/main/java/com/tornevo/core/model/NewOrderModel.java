/*
 * Describes one cart entry, built by the ten-argument constructor or read back by Gson from the
 * stored JSON. Prices stay as text and are never computed here, while the two add-on choices are
 * stored as ints and exposed as booleans.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item in the cart (kept as JSON under CART_ITEMS): what is bought, its prices and whether the
 * study material and the book are added (1 = added).
 */
public class NewOrderModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    /**
     * price, priceKicker and priceWithoutGst keep the text given, with no parsing and no check
     * that they agree with discountPrice.
     */
    @SerializedName("price")
    private String price;

    /** The price charged for the item. */
    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("item_type")
    private PurchaseType itemType;

    /**
     * The add-on choices are stored as ints, so the JSON holds numbers under these keys, and only
     * exactly 1 reads as selected.
     */
    @SerializedName("is_studymaterial_selected")
    private int isStudyMaterialSelected;

    @SerializedName("is_book_selected")
    private int isBookSelected;

    /**
     * Seven String arguments come in a row, so mixing up price, discountPrice, priceKicker or
     * priceWithoutGst still compiles.
     */
    public NewOrderModel(String id, String title, String image, String price, String discountPrice, String priceKicker,
                         String priceWithoutGst, PurchaseType itemType, int isStudyMaterialSelected, int isBookSelected) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.price = price;
        this.discountPrice = discountPrice;
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.itemType = itemType;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    /**
     * Any value other than 1 gives false; for example, a stored 2 or -1 reads as not selected,
     * just as 0 does.
     */
    public boolean isStudyMaterialSelected() {
        return isStudyMaterialSelected == 1;
    }

    public boolean isBookSelected() {
        return isBookSelected == 1;
    }
}
