package com.tornevo.core.model;

/**
 * One order being paid for: the item, its type, the transaction and price, and the add-on flags.
 * The flags are "0"/"1" texts, sent to the server as they are. item is the purchased object
 * itself (a CourseModel when a course is bought).
 */
public class OrderModel {
    private int itemId;
    private int itemType;
    private String transactionId;
    private String price;
    private String isStudyMaterialSelected;
    private String isBookSelected;
    private Object item;

    public OrderModel() {
    }

    public OrderModel(int itemId, int itemType, String transactionId, String price, String isStudyMaterialSelected, String isBookSelected, Object item) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.transactionId = transactionId;
        this.price = price;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.item = item;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTransactionId() {
        return transactionId;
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

    public Object getItem() {
        return item;
    }
}
