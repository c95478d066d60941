package com.tornevo.core.model;

/**
 * One purchased product ("productsdt") entry of a MyPurchaseModel. No code reads a field of it, so
 * none is declared.
 */
public class PurchasedProductModel {
}
