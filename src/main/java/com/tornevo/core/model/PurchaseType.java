package com.tornevo.core.model;

import a4.q;

import il.a_2;

public enum PurchaseType {
    /**
     * Keys are not in declaration order, skip 8 and 9, and None uses -1. Persist getKey(), never
     * ordinal().
     */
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

    private static final a_2<PurchaseType> $ENTRIES = q.u(values());


    PurchaseType(
        int key
    ) {
        this.key = key;
    }

    public static a_2<PurchaseType> getEntries() {
        return $ENTRIES;
    }

    public final int getKey() {
        return key;
    }
}
