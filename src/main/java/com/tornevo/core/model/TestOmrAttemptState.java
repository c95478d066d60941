package com.tornevo.core.model;

import a4.q;

import il.a_2;

/**
 * Each state carries a String code: 1, 2 or 3.
 */
public enum TestOmrAttemptState {
    UNATTEMPTED("1"),
    ATTEMPTED("2"),
    MARKED_FOR_REVIEW("3");
    
    private String value;
    private static final a_2<TestOmrAttemptState> $ENTRIES = q.u(values());

    
    TestOmrAttemptState(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Enum constants are shared, so this changes the code for every user of that constant.
     */
    public final void setValue(String str) {
        q.l(str, "<set-?>");
        this.value = str;
    }

    public static a_2<TestOmrAttemptState> getEntries() {
        return $ENTRIES;
    }
}
