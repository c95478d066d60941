package com.tornevo.core.model;

/**
 * What the payment sheet shows beside the price: the kicker (struck-through list price), the price
 * before GST and the item's image. Either text may be null when the item has none.
 */
public class PaymentDetailsModel {
    private String kicker;
    private String priceWithoutGst;
    private String image;

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getImage() {
        return image;
    }
}
