/*
 * Maps two permission requests to the fixed codes 100 and 101, and exposes the constants as an
 * EnumEntries list built once from values().
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import kotlin.enums.EnumEntries;

public enum PermissionCodes {
    Storage(100),
    InAppUpdate(101);
    
    private static final EnumEntries<PermissionCodes> $ENTRIES = StringUtils.enumEntries(values());
    /**
     * Read through getCode. It is the declared number, not ordinal(), so reordering the constants
     * leaves the codes unchanged.
     */
    private final int code;

    PermissionCodes(int code) {
        this.code = code;
    }

    public static EnumEntries<PermissionCodes> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
