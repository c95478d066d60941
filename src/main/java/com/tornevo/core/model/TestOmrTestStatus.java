/*
 * Names three test states, START, RESUME and ENDED, and exposes them through an EnumEntries list
 * built once from values().
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TestOmrTestStatus {
    START,
    RESUME,
    ENDED;

    private static final EnumEntries<TestOmrTestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TestOmrTestStatus> getEntries() {
        return $ENTRIES;
    }
}
