/*
 * Lists three attempt states, each paired with a string code: "1", "2" or "3". getEntries exposes
 * the constants through a Kotlin EnumEntries list built once from values().
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TestOmrAttemptState {
    UNATTEMPTED("1"),
    ATTEMPTED("2"),
    MARKED_FOR_REVIEW("3");
    
    private String value;
    private static final EnumEntries<TestOmrAttemptState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    
    TestOmrAttemptState(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The code lives on the shared enum constant, so changing it alters the value that every user
     * of that constant sees. The Kotlin check throws on a null argument.
     */
    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    public static EnumEntries<TestOmrAttemptState> getEntries() {
        return $ENTRIES;
    }
}
