/*
 * Carries one upsell item's id, type, title, image and two prices. It is read from snake_case JSON
 * keys or built directly through the six-argument constructor. It implements Serializable so
 * instances can go through Java serialization, which works because every field is a String.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CourseUpSellModel implements Serializable {
    /**
     * Both prices are Strings, so any arithmetic or comparison on them needs the caller to parse
     * them first.
     */
    @SerializedName("discount_price")
    private String discountPrice;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("price")
    private String price;
    @SerializedName("title")
    private String title;

    /**
     * The argument order differs from the field order: discountPrice comes last here, after price.
     */
    public CourseUpSellModel(String id, String itemType, String title, String image, String price, String discountPrice) {
        this.id = id;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.discountPrice = discountPrice;
    }

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
