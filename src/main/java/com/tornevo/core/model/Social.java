package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "social" section of the app settings: which kinds of item (courses, tests, books, e-books) are
 * shared as dynamic links. Flags are "1" (on) or "0" (off).
 */
public final class Social {
    @SerializedName("BOOKS_DYNAMIC_LINK_SHARING") private String BOOKS_DYNAMIC_LINK_SHARING;
    @SerializedName("COURSE_DYNAMIC_LINK_SHARING") private String COURSE_DYNAMIC_LINK_SHARING;
    @SerializedName("EBOOKS_DYNAMIC_LINK_SHARING") private String EBOOKS_DYNAMIC_LINK_SHARING;
    @SerializedName("TESTS_DYNAMIC_LINK_SHARING") private String TESTS_DYNAMIC_LINK_SHARING;

    /**
     * Arguments follow the order of the backend's JSON section. The unusedN parameters are values the
     * backend sends that the app never reads: they are accepted and not kept.
     */
    public Social(String BOOKS_DYNAMIC_LINK_SHARING, String unused1, String COURSE_DYNAMIC_LINK_SHARING,
                  String EBOOKS_DYNAMIC_LINK_SHARING, String unused2, String unused3, String unused4,
                  String unused5, String unused6, String TESTS_DYNAMIC_LINK_SHARING, String unused7,
                  String unused8, String unused9, String unused10, String unused11, String unused12,
                  String unused13) {
        this.BOOKS_DYNAMIC_LINK_SHARING = BOOKS_DYNAMIC_LINK_SHARING;
        this.COURSE_DYNAMIC_LINK_SHARING = COURSE_DYNAMIC_LINK_SHARING;
        this.EBOOKS_DYNAMIC_LINK_SHARING = EBOOKS_DYNAMIC_LINK_SHARING;
        this.TESTS_DYNAMIC_LINK_SHARING = TESTS_DYNAMIC_LINK_SHARING;
    }

    public final String getBOOKS_DYNAMIC_LINK_SHARING() { return this.BOOKS_DYNAMIC_LINK_SHARING; }

    public final String getCOURSE_DYNAMIC_LINK_SHARING() { return this.COURSE_DYNAMIC_LINK_SHARING; }

    public final String getEBOOKS_DYNAMIC_LINK_SHARING() { return this.EBOOKS_DYNAMIC_LINK_SHARING; }

    public final String getTESTS_DYNAMIC_LINK_SHARING() { return this.TESTS_DYNAMIC_LINK_SHARING; }
}
