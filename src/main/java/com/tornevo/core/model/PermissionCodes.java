package com.tornevo.core.model;

import util.StringUtils;

import enums.EnumEntryList;

public enum PermissionCodes {
    /**
     * Codes are fixed numbers rather than ordinals, so reordering the constants keeps each code.
     * Nothing enforces that codes stay distinct.
     */
    Storage(100),
    InAppUpdate(101);
    
    private static final EnumEntryList<PermissionCodes> $ENTRIES = StringUtils.enumEntries(values());
    private final int code;

    PermissionCodes(int code) {
        this.code = code;
    }

    public static EnumEntryList<PermissionCodes> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
