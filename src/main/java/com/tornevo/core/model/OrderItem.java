/*
 * Holds a product id and a quantity as public fields. quantity has no annotation, so Gson uses its
 * Java name "quantity" as the JSON key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class OrderItem {
    @SerializedName("product_id")
    public long productId;

    public int quantity;
}
