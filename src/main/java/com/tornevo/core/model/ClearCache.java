/*
 * Names cache entries, each constant mapping to a fixed key string; for example, Books maps to
 * "STORE_LIST_DATA" and FreeTestSeries to "PREVIOUS_YEAR_TEST_LIST", so the names and keys differ.
 * getEntries returns the list built once from values().
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ClearCache {
    Course("ALL_COURSE_LIST"),
    FolderCourse("FOLDER_LEVEL_COURSES"),
    FeaturedFolderCourse("FEATURED_FOLDER_COURSES"),
    Categories("ALL_CATEGORIES_LIST"),
    PaidTestSeries("TEST_SERIES_LIST"),
    LiveTestSeries("LIVE_TEST_SERIES_LIST"),
    FreeTestSeries("PREVIOUS_YEAR_TEST_LIST"),
    NotesCategory("NOTES_UNIQUE_CATEGORY"),
    PdfNotesCategory("PDF_DYNAMIC_CATEGORY_LIST"),
    Slider("SLIDER_LIST"),
    Books("STORE_LIST_DATA"),
    PopUpList("POP_UP_LIST"),
    PopUpCount("POP_UP_COUNT");

    private static final EnumEntries<ClearCache> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    ClearCache(String key) {
        this.key = key;
    }

    public static EnumEntries<ClearCache> getEntries() {
        return ENTRIES;
    }

    /**
     * Callers need this key rather than name(), because the two never match here; Course gives
     * "ALL_COURSE_LIST", not "Course".
     */
    public final String getKey() {
        return key;
    }
}
