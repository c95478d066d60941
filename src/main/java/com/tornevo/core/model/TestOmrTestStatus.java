package com.tornevo.core.model;

import a4.q;

import il.a_2;

/**
 * Reordering the constants changes their ordinal values and the order returned by getEntries.
 */
public enum TestOmrTestStatus {
    START,
    RESUME,
    ENDED;

    private static final a_2<TestOmrTestStatus> $ENTRIES = q.u(values());

    public static a_2<TestOmrTestStatus> getEntries() {
        return $ENTRIES;
    }
}
