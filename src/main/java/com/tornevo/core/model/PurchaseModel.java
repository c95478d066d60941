/*
 * Plain holder for one purchase record: user, item, item type, transaction id and amount, all
 * fixed by the constructor and changeable through setters. It carries no serialization
 * annotations.
 */
package com.tornevo.core.model;

public class PurchaseModel {

    private int userId , itemId, itemType ;
    private String transactionId, amount ;

    /**
     * Arguments come in the order user, item, transaction id, item type, amount, which differs
     * from the field declaration order; swapping the two leading int positions still compiles, so
     * check call sites.
     */
    public PurchaseModel(int userId, int itemId, String transactionId, int itemType, String amount) {
        this.userId = userId;
        this.itemId = itemId;
        this.transactionId = transactionId;
        this.itemType = itemType;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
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

    public int getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "PurchaseModel{" +
                "userId=" + userId +
                ", itemId=" + itemId +
                ", transactionId='" + transactionId + '\'' +
                ", itemType=" + itemType +
                ", amount='" + amount + '\'' +
                '}';
    }
}
