package com.tornevo.core.model;

/**
 * The order a screen is about to pay for: the item, the gateway transaction id ("0" until paid),
 * the price, the add-on flags ("0"/"1" texts) and the item's name. Screens store it as JSON in
 * preferences between the order and the gateway's answer.
 */
public class CustomOrderModel {
    private int itemId;
    private String transactionId;
    private int itemType;
    private String price;
    private String isStudyMaterialSelected;
    private String isBookSelected;
    private String itemName;

    public CustomOrderModel(int itemId, String transactionId, int itemType, String price, String isStudyMaterialSelected, String isBookSelected, String itemName) {
        this.itemId = itemId;
        this.transactionId = transactionId;
        this.itemType = itemType;
        this.price = price;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String isBookSelected() {
        return isBookSelected;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public String toString() {
        return "CustomOrderModel{itemId=" + itemId + ", transactionId='" + transactionId + "', itemType=" + itemType
                + ", price='" + price + "', isStudyMaterialSelected='" + isStudyMaterialSelected
                + "', isBookSelected='" + isBookSelected + "', itemName='" + itemName + "'}";
    }
}
