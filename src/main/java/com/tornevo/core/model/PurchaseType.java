/*
 * Kinds of purchasable content, each tied to an int key. The keys are not in declaration order and
 * have gaps, and None uses -1.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PurchaseType {
    Course(1),
    TestSeries(3),
    StudyMaterial(2),
    DynamicNotes(4),
    Store(5),
    GoogleDriveCourse(6),
    Counselling(7),
    None(-1),
    FolderCourse(10),
    LinkedCourse(11);

    private final int key;

    /**
     * Built from values(), so entries follow declaration order, not key order.
     */
    private static final EnumEntries<PurchaseType> $ENTRIES = EnumEntriesKt.enumEntries(values());


    PurchaseType(
        int key
    ) {
        this.key = key;
    }

    public static EnumEntries<PurchaseType> getEntries() {
        return $ENTRIES;
    }

    public final int getKey() {
        return key;
    }
}
