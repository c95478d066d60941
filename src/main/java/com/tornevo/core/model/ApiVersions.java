/*
 * Holds one String per list key, filled by Gson from the settings JSON or built by hand through
 * the constructor. The class is final and has no setters, so a newer settings reply means a new
 * object. Each getter returns the raw String, which is null when its key was absent. Nothing here
 * compares versions: deciding that a list changed, and refetching it, happens in code that reads
 * these values.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "API versions" section of the app settings: one version string per cached list. The app keeps
 * the last version it saw of each and refetches a list when its version changes.
 */
public final class ApiVersions {
    /**
     * Field names repeat their JSON keys exactly and run in alphabetical order. The annotation,
     * not the Java name, decides which key fills a field, so a mistyped key string silently leaves
     * that field null.
     */
    @SerializedName("CLONINGAPP_API_VERSION") private String CLONINGAPP_API_VERSION;
    @SerializedName("FOLDER_LEVEL_COURSE_LIST_API_VERSION") private String FOLDER_LEVEL_COURSE_LIST_API_VERSION;
    @SerializedName("FREE_TEST_SERIES_API_VERSION") private String FREE_TEST_SERIES_API_VERSION;
    @SerializedName("LIVE_TEST_SERIES_API_VERSION") private String LIVE_TEST_SERIES_API_VERSION;
    @SerializedName("NORMAL_COURSE_CATEGORY_API_VERSION") private String NORMAL_COURSE_CATEGORY_API_VERSION;
    @SerializedName("NORMAL_COURSE_LIST_API_VERSION") private String NORMAL_COURSE_LIST_API_VERSION;
    @SerializedName("NOTES_CATEGORY_API_VERSION") private String NOTES_CATEGORY_API_VERSION;
    @SerializedName("PAID_TEST_SERIES_API_VERSION") private String PAID_TEST_SERIES_API_VERSION;
    @SerializedName("PDF_NOTES_CATEGORY_API_VERSION") private String PDF_NOTES_CATEGORY_API_VERSION;
    @SerializedName("POPUP_API_VERSION") private String POPUP_API_VERSION;
    @SerializedName("POSTS_API_VERSION") private String POSTS_API_VERSION;
    @SerializedName("QUIZ_TEST_SERIES_API_VERSION") private String QUIZ_TEST_SERIES_API_VERSION;
    @SerializedName("SLIDER_API_VERSION") private String SLIDER_API_VERSION;
    @SerializedName("SOCIAL_LINK_URL_API_VERSION") private String SOCIAL_LINK_URL_API_VERSION;

    /**
     * All fourteen parameters are Strings in the same alphabetical order as the fields, so the
     * compiler cannot catch two swapped arguments; a swap would store, say, the slider version
     * under POPUP_API_VERSION without any error. Gson does not call this constructor when it
     * parses.
     */
    public ApiVersions(String CLONINGAPP_API_VERSION, String FOLDER_LEVEL_COURSE_LIST_API_VERSION,
                       String FREE_TEST_SERIES_API_VERSION, String LIVE_TEST_SERIES_API_VERSION,
                       String NORMAL_COURSE_CATEGORY_API_VERSION, String NORMAL_COURSE_LIST_API_VERSION,
                       String NOTES_CATEGORY_API_VERSION, String PAID_TEST_SERIES_API_VERSION,
                       String PDF_NOTES_CATEGORY_API_VERSION, String POPUP_API_VERSION,
                       String POSTS_API_VERSION, String QUIZ_TEST_SERIES_API_VERSION, String SLIDER_API_VERSION,
                       String SOCIAL_LINK_URL_API_VERSION) {
        // Each parameter goes to the field of the same name; this. is needed because the
        // parameters shadow the fields.
        this.CLONINGAPP_API_VERSION = CLONINGAPP_API_VERSION;
        this.FOLDER_LEVEL_COURSE_LIST_API_VERSION = FOLDER_LEVEL_COURSE_LIST_API_VERSION;
        this.FREE_TEST_SERIES_API_VERSION = FREE_TEST_SERIES_API_VERSION;
        this.LIVE_TEST_SERIES_API_VERSION = LIVE_TEST_SERIES_API_VERSION;
        this.NORMAL_COURSE_CATEGORY_API_VERSION = NORMAL_COURSE_CATEGORY_API_VERSION;
        this.NORMAL_COURSE_LIST_API_VERSION = NORMAL_COURSE_LIST_API_VERSION;
        this.NOTES_CATEGORY_API_VERSION = NOTES_CATEGORY_API_VERSION;
        this.PAID_TEST_SERIES_API_VERSION = PAID_TEST_SERIES_API_VERSION;
        this.PDF_NOTES_CATEGORY_API_VERSION = PDF_NOTES_CATEGORY_API_VERSION;
        this.POPUP_API_VERSION = POPUP_API_VERSION;
        this.POSTS_API_VERSION = POSTS_API_VERSION;
        this.QUIZ_TEST_SERIES_API_VERSION = QUIZ_TEST_SERIES_API_VERSION;
        this.SLIDER_API_VERSION = SLIDER_API_VERSION;
        this.SOCIAL_LINK_URL_API_VERSION = SOCIAL_LINK_URL_API_VERSION;
    }

    /**
     * Getters return the stored text unchanged: a version such as "12" is never parsed. Comparing
     * "9" with "10" as Strings orders them by character, not by number, while equals gives the
     * same answer whatever the format.
     */
    public final String getCLONINGAPP_API_VERSION() { return this.CLONINGAPP_API_VERSION; }

    public final String getFOLDER_LEVEL_COURSE_LIST_API_VERSION() { return this.FOLDER_LEVEL_COURSE_LIST_API_VERSION; }

    public final String getFREE_TEST_SERIES_API_VERSION() { return this.FREE_TEST_SERIES_API_VERSION; }

    public final String getLIVE_TEST_SERIES_API_VERSION() { return this.LIVE_TEST_SERIES_API_VERSION; }

    public final String getNORMAL_COURSE_CATEGORY_API_VERSION() { return this.NORMAL_COURSE_CATEGORY_API_VERSION; }

    public final String getNORMAL_COURSE_LIST_API_VERSION() { return this.NORMAL_COURSE_LIST_API_VERSION; }

    public final String getNOTES_CATEGORY_API_VERSION() { return this.NOTES_CATEGORY_API_VERSION; }

    public final String getPAID_TEST_SERIES_API_VERSION() { return this.PAID_TEST_SERIES_API_VERSION; }

    public final String getPDF_NOTES_CATEGORY_API_VERSION() { return this.PDF_NOTES_CATEGORY_API_VERSION; }

    public final String getPOPUP_API_VERSION() { return this.POPUP_API_VERSION; }

    public final String getPOSTS_API_VERSION() { return this.POSTS_API_VERSION; }

    public final String getQUIZ_TEST_SERIES_API_VERSION() { return this.QUIZ_TEST_SERIES_API_VERSION; }

    public final String getSLIDER_API_VERSION() { return this.SLIDER_API_VERSION; }

    /**
     * Last of the getters; each of the fourteen fields has exactly one, and none has a setter.
     */
    public final String getSOCIAL_LINK_URL_API_VERSION() { return this.SOCIAL_LINK_URL_API_VERSION; }
}
