package com.tornevo.core.model;

import util.StringUtils;

import enums.EnumEntryList;

public enum PaymentType {

    RAZORPAY,
    PAYTM;

    /**
     * Built once from values(), so the order of entries follows the order of declaration.
     */
    private static final EnumEntryList<PaymentType> $ENTRIES = StringUtils.enumEntries(values());


    public static EnumEntryList<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
