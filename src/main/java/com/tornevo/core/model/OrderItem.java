package com.tornevo.core.model;

import dg.b_2;

public class OrderItem {
    @b_2("product_id")
    public long productId;

    /**
     * quantity has no b_2 key, unlike productId. Both fields are public and unchecked, so zero or
     * negative values pass.
     */
    public int quantity;
}
