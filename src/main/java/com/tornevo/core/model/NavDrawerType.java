/*
 * Lists the kinds of navigation drawer entry, each carrying a type string identical to its
 * constant name. The constant list is cached once in a static EnumEntries.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import kotlin.enums.EnumEntries;

public enum NavDrawerType {
    HOME("HOME"),
    APP_TUTORIAL("APP_TUTORIAL"),
    DOWNLOADS("DOWNLOADS"),
    STUDENT_PROGRESS_REPORT("STUDENT_PROGRESS_REPORT"),
    MY_PURCHASES("MY_PURCHASES"),
    MY_DOUBTS("MY_DOUBTS"),
    TIMETABLE("TIMETABLE"),
    TESTIMONIAL("TESTIMONIAL"),
    ELIGIBILITY_CALCULATOR("ELIGIBILITY_CALCULATOR"),
    HELP("HELP"),
    SETTINGS("SETTINGS"),
    MY_BOOKS("MY_BOOKS"),
    RATE("RATE"),
    SHARE("SHARE"),
    TERMS_CONDITIONS("TERMS_CONDITIONS"),
    PRIVACY_POLICY("PRIVACY_POLICY"),
    REFUND_POLICY("REFUND_POLICY"),
    APP_CATEGORY("APP_CATEGORY"),
    REFER_AND_EARN("REFER_AND_EARN"),
    CALL_US("CALL_US"),
    SOCIAL_HELP("SOCIAL_HELP"),
    FEED("FEED"),
    SYLLABUS("SYLLABUS"),
    HELP_CHAT("HELP_CHAT"),
    LOGOUT("LOGOUT");

    /**
     * Filled once in the static block from values(), which gives constants in declaration order.
     * getEntries returns this same object on every call, instead of the fresh array that each
     * values() call creates.
     */
    private static final EnumEntries<NavDrawerType> entries;
    private final String type;

    static {
        entries = StringUtils.entriesOf(values());
    }

    private NavDrawerType(String type) {
        this.type = type;
    }

    public static EnumEntries<NavDrawerType> getEntries() {
        return entries;
    }

    /**
     * Returns the stored string, which equals name() for every constant listed. A new constant
     * given a different string would make getType and name() disagree.
     */
    public final String getType() {
        return this.type;
    }
}
