/*
 * Lists the bottom navigation entries, each constant carrying a string value identical to its own
 * name; for example, HOME has the value "HOME". ENTRIES is built once from values() when the enum
 * loads, and getEntries returns that same list on every call.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomNavType {
    HOME("HOME"),
    SHORTS("SHORTS"),
    FEED("FEED"),
    SPECIAL_CLASS("SPECIAL_CLASS"),
    MY_COURSES("MY_COURSES"),
    MY_PURCHASES("MY_PURCHASES"),
    DOWNLOADS("DOWNLOADS"),
    FREE_COURSE("FREE_COURSE"),
    HELP("HELP"),
    WHATSAPP_HELP("WHATSAPP_HELP"),
    PROFILE("PROFILE"),
    MY_ZONE("MY_ZONE"),
    NOTIFICATIONS("NOTIFICATIONS"),
    SUBSCRIPTIONS("SUBSCRIPTIONS"),
    FOLDER_SUBSCRIPTIONS("FOLDER_SUBSCRIPTIONS"),
    HELP_CHAT("HELP_CHAT"),
    TIMETABLE("TIMETABLE"),
    MY_DOUBTS("MY_DOUBTS"),
    CODE_LAB_LINK("CODE_LAB_LINK"),
    CODE_LAB_HELP("CODE_LAB_HELP");

    /**
     * values() returns a new array on each call, so wrapping it once here gives every caller one
     * shared list.
     */
    private static final EnumEntries<BottomNavType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    BottomNavType(String value) {
        this.value = value;
    }

    public static EnumEntries<BottomNavType> getEntries() {
        return ENTRIES;
    }

    /**
     * For every constant this equals name(), so a change to one of the strings is the only thing
     * that would make the two differ.
     */
    public final String getValue() {
        return value;
    }
}
