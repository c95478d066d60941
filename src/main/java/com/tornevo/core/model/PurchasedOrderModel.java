package com.tornevo.core.model;

/**
 * One purchased order ("orderdt") entry of a MyPurchaseModel. No code reads a field of it, so none
 * is declared.
 */
public class PurchasedOrderModel {
}
