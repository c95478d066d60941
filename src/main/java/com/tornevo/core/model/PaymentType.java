/*
 * Enumerates two payment kinds and exposes them as an EnumEntries list built once from values().
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import kotlin.enums.EnumEntries;

public enum PaymentType {

    RAZORPAY,
    PAYTM;

    private static final EnumEntries<PaymentType> $ENTRIES = StringUtils.enumEntries(values());


    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
