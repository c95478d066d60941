/*
 * Carries forty-two String values in fourteen groups, each a base key with its _TITLE and
 * _POSITION companions, so a JSON object using these keys can be turned into an instance by Gson
 * and read back through getters. Values arrive in one of three ways: Gson reflection using the
 * @SerializedName keys, the all-arguments constructor, or the per-field setters. Nothing checks,
 * converts or links them, so a title can be present without its base value and any field may be
 * null. State lives only in the instance, and no call order is required.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * With no no-argument constructor, Gson creates instances without running any constructor, so
 * fields whose keys are absent from the JSON stay null rather than taking a default.
 */
public final class FolderCourse {
    /**
     * Each key string matches its field name exactly, but the annotation, not the field name,
     * decides the JSON key, so renaming a field keeps the wire format only if this string is left
     * unchanged.
     */
    @SerializedName("FC_LIVE_UPCOMING")
    private String FC_LIVE_UPCOMING;

    @SerializedName("FC_LIVE_UPCOMING_TITLE")
    private String FC_LIVE_UPCOMING_TITLE;

    /**
     * Typed as String even though named a position: Gson's String reader also accepts a JSON
     * number, so {"FC_LIVE_UPCOMING_POSITION": 2} stores "2", and a caller needing a number must
     * parse it and handle null or non-numeric text itself.
     */
    @SerializedName("FC_LIVE_UPCOMING_POSITION")
    private String FC_LIVE_UPCOMING_POSITION;

    /**
     * FC_RECORDED and the FC_RECORDED_UPCOMING trio below share a prefix but are separate keys;
     * Gson matches whole names, so a JSON key FC_RECORDED never fills FC_RECORDED_UPCOMING.
     */
    @SerializedName("FC_RECORDED")
    private String FC_RECORDED;

    @SerializedName("FC_RECORDED_TITLE")
    private String FC_RECORDED_TITLE;

    @SerializedName("FC_RECORDED_POSITION")
    private String FC_RECORDED_POSITION;

    @SerializedName("FC_RECORDED_UPCOMING")
    private String FC_RECORDED_UPCOMING;

    @SerializedName("FC_RECORDED_UPCOMING_TITLE")
    private String FC_RECORDED_UPCOMING_TITLE;

    @SerializedName("FC_RECORDED_UPCOMING_POSITION")
    private String FC_RECORDED_UPCOMING_POSITION;

    /**
     * Gson skips JSON keys that match no annotation here, so a misspelled key in the input, say
     * FC_TESTS, leaves these three fields null without raising any error.
     */
    @SerializedName("FC_TEST")
    private String FC_TEST;

    @SerializedName("FC_TEST_TITLE")
    private String FC_TEST_TITLE;

    @SerializedName("FC_TEST_POSITION")
    private String FC_TEST_POSITION;

    /**
     * The three values of a trio are independent: an object may carry FC_TELEGRAM_TITLE without
     * FC_TELEGRAM, and the instance keeps whatever subset arrived.
     */
    @SerializedName("FC_TELEGRAM")
    private String FC_TELEGRAM;

    @SerializedName("FC_TELEGRAM_TITLE")
    private String FC_TELEGRAM_TITLE;

    @SerializedName("FC_TELEGRAM_POSITION")
    private String FC_TELEGRAM_POSITION;

    /**
     * FC_ALL_DOUBTS and the FC_MY_DOUBTS trio that follows are distinct keys with their own
     * fields; nothing here ties one to the other.
     */
    @SerializedName("FC_ALL_DOUBTS")
    private String FC_ALL_DOUBTS;

    @SerializedName("FC_ALL_DOUBTS_TITLE")
    private String FC_ALL_DOUBTS_TITLE;

    @SerializedName("FC_ALL_DOUBTS_POSITION")
    private String FC_ALL_DOUBTS_POSITION;

    @SerializedName("FC_MY_DOUBTS")
    private String FC_MY_DOUBTS;

    @SerializedName("FC_MY_DOUBTS_TITLE")
    private String FC_MY_DOUBTS_TITLE;

    @SerializedName("FC_MY_DOUBTS_POSITION")
    private String FC_MY_DOUBTS_POSITION;

    /**
     * A JSON boolean under this key is stored as "true" or "false", since Gson's String reader
     * accepts booleans, but a nested object or array here makes parsing fail with an exception.
     */
    @SerializedName("FC_DEMO")
    private String FC_DEMO;

    @SerializedName("FC_DEMO_TITLE")
    private String FC_DEMO_TITLE;

    @SerializedName("FC_DEMO_POSITION")
    private String FC_DEMO_POSITION;

    @SerializedName("FC_WEB")
    private String FC_WEB;

    @SerializedName("FC_WEB_TITLE")
    private String FC_WEB_TITLE;

    @SerializedName("FC_WEB_POSITION")
    private String FC_WEB_POSITION;

    @SerializedName("FC_FEED")
    private String FC_FEED;

    @SerializedName("FC_FEED_TITLE")
    private String FC_FEED_TITLE;

    @SerializedName("FC_FEED_POSITION")
    private String FC_FEED_POSITION;

    /**
     * FC_LIVE_DOUBTS and FC_VIDEO_DOUBTS below repeat the same three-field shape as the other
     * doubt groups, each read from its own exact key.
     */
    @SerializedName("FC_LIVE_DOUBTS")
    private String FC_LIVE_DOUBTS;

    @SerializedName("FC_LIVE_DOUBTS_TITLE")
    private String FC_LIVE_DOUBTS_TITLE;

    @SerializedName("FC_LIVE_DOUBTS_POSITION")
    private String FC_LIVE_DOUBTS_POSITION;

    @SerializedName("FC_VIDEO_DOUBTS")
    private String FC_VIDEO_DOUBTS;

    @SerializedName("FC_VIDEO_DOUBTS_TITLE")
    private String FC_VIDEO_DOUBTS_TITLE;

    @SerializedName("FC_VIDEO_DOUBTS_POSITION")
    private String FC_VIDEO_DOUBTS_POSITION;

    @SerializedName("FC_QUIZ")
    private String FC_QUIZ;

    @SerializedName("FC_QUIZ_TITLE")
    private String FC_QUIZ_TITLE;

    @SerializedName("FC_QUIZ_POSITION")
    private String FC_QUIZ_POSITION;

    /**
     * Last trio and last three constructor parameters; a new trio needs its fields, annotations,
     * constructor parameters and assignments, getters and setters all added separately, because
     * each is written out by hand.
     */
    @SerializedName("FC_ONLY_UPCOMING")
    private String FC_ONLY_UPCOMING;

    @SerializedName("FC_ONLY_UPCOMING_TITLE")
    private String FC_ONLY_UPCOMING_TITLE;

    @SerializedName("FC_ONLY_UPCOMING_POSITION")
    private String FC_ONLY_UPCOMING_POSITION;

    /**
     * Takes the forty-two values in field declaration order, trio by trio from FC_LIVE_UPCOMING to
     * FC_ONLY_UPCOMING, each as base, title, position. Since every parameter is a String, two
     * swapped arguments still compile and silently store, for example, a title where a position
     * belongs; null is accepted for any of them. Gson does not call this constructor when parsing.
     */
    public FolderCourse(String FC_LIVE_UPCOMING, String FC_LIVE_UPCOMING_TITLE, String FC_LIVE_UPCOMING_POSITION, String FC_RECORDED, String FC_RECORDED_TITLE, String FC_RECORDED_POSITION, String FC_RECORDED_UPCOMING, String FC_RECORDED_UPCOMING_TITLE, String FC_RECORDED_UPCOMING_POSITION, String FC_TEST, String FC_TEST_TITLE, String FC_TEST_POSITION, String FC_TELEGRAM, String FC_TELEGRAM_TITLE, String FC_TELEGRAM_POSITION, String FC_ALL_DOUBTS, String FC_ALL_DOUBTS_TITLE, String FC_ALL_DOUBTS_POSITION, String FC_MY_DOUBTS, String FC_MY_DOUBTS_TITLE, String FC_MY_DOUBTS_POSITION, String FC_DEMO, String FC_DEMO_TITLE, String FC_DEMO_POSITION, String FC_WEB, String FC_WEB_TITLE, String FC_WEB_POSITION, String FC_FEED, String FC_FEED_TITLE, String FC_FEED_POSITION, String FC_LIVE_DOUBTS, String FC_LIVE_DOUBTS_TITLE, String FC_LIVE_DOUBTS_POSITION, String FC_VIDEO_DOUBTS, String FC_VIDEO_DOUBTS_TITLE, String FC_VIDEO_DOUBTS_POSITION, String FC_QUIZ, String FC_QUIZ_TITLE, String FC_QUIZ_POSITION, String FC_ONLY_UPCOMING, String FC_ONLY_UPCOMING_TITLE, String FC_ONLY_UPCOMING_POSITION) {
        this.FC_LIVE_UPCOMING = FC_LIVE_UPCOMING;
        this.FC_LIVE_UPCOMING_TITLE = FC_LIVE_UPCOMING_TITLE;
        this.FC_LIVE_UPCOMING_POSITION = FC_LIVE_UPCOMING_POSITION;
        this.FC_RECORDED = FC_RECORDED;
        this.FC_RECORDED_TITLE = FC_RECORDED_TITLE;
        this.FC_RECORDED_POSITION = FC_RECORDED_POSITION;
        this.FC_RECORDED_UPCOMING = FC_RECORDED_UPCOMING;
        this.FC_RECORDED_UPCOMING_TITLE = FC_RECORDED_UPCOMING_TITLE;
        this.FC_RECORDED_UPCOMING_POSITION = FC_RECORDED_UPCOMING_POSITION;
        this.FC_TEST = FC_TEST;
        this.FC_TEST_TITLE = FC_TEST_TITLE;
        this.FC_TEST_POSITION = FC_TEST_POSITION;
        this.FC_TELEGRAM = FC_TELEGRAM;
        this.FC_TELEGRAM_TITLE = FC_TELEGRAM_TITLE;
        this.FC_TELEGRAM_POSITION = FC_TELEGRAM_POSITION;
        this.FC_ALL_DOUBTS = FC_ALL_DOUBTS;
        this.FC_ALL_DOUBTS_TITLE = FC_ALL_DOUBTS_TITLE;
        this.FC_ALL_DOUBTS_POSITION = FC_ALL_DOUBTS_POSITION;
        this.FC_MY_DOUBTS = FC_MY_DOUBTS;
        this.FC_MY_DOUBTS_TITLE = FC_MY_DOUBTS_TITLE;
        this.FC_MY_DOUBTS_POSITION = FC_MY_DOUBTS_POSITION;
        this.FC_DEMO = FC_DEMO;
        this.FC_DEMO_TITLE = FC_DEMO_TITLE;
        this.FC_DEMO_POSITION = FC_DEMO_POSITION;
        this.FC_WEB = FC_WEB;
        this.FC_WEB_TITLE = FC_WEB_TITLE;
        this.FC_WEB_POSITION = FC_WEB_POSITION;
        this.FC_FEED = FC_FEED;
        this.FC_FEED_TITLE = FC_FEED_TITLE;
        this.FC_FEED_POSITION = FC_FEED_POSITION;
        this.FC_LIVE_DOUBTS = FC_LIVE_DOUBTS;
        this.FC_LIVE_DOUBTS_TITLE = FC_LIVE_DOUBTS_TITLE;
        this.FC_LIVE_DOUBTS_POSITION = FC_LIVE_DOUBTS_POSITION;
        this.FC_VIDEO_DOUBTS = FC_VIDEO_DOUBTS;
        this.FC_VIDEO_DOUBTS_TITLE = FC_VIDEO_DOUBTS_TITLE;
        this.FC_VIDEO_DOUBTS_POSITION = FC_VIDEO_DOUBTS_POSITION;
        this.FC_QUIZ = FC_QUIZ;
        this.FC_QUIZ_TITLE = FC_QUIZ_TITLE;
        this.FC_QUIZ_POSITION = FC_QUIZ_POSITION;
        this.FC_ONLY_UPCOMING = FC_ONLY_UPCOMING;
        this.FC_ONLY_UPCOMING_TITLE = FC_ONLY_UPCOMING_TITLE;
        this.FC_ONLY_UPCOMING_POSITION = FC_ONLY_UPCOMING_POSITION;
    }

    /**
     * Getters are sorted by name rather than by field order; each returns the stored reference as
     * is, which is null for a key missing from the JSON or passed as null.
     */
    public final String getFC_ALL_DOUBTS() {
        return this.FC_ALL_DOUBTS;
    }

    /**
     * Returns the text form, such as "1"; comparing two such values as strings orders "10" before
     * "9", so they must be parsed before any numeric ordering.
     */
    public final String getFC_ALL_DOUBTS_POSITION() {
        return this.FC_ALL_DOUBTS_POSITION;
    }

    public final String getFC_ALL_DOUBTS_TITLE() {
        return this.FC_ALL_DOUBTS_TITLE;
    }

    public final String getFC_DEMO() {
        return this.FC_DEMO;
    }

    public final String getFC_DEMO_POSITION() {
        return this.FC_DEMO_POSITION;
    }

    public final String getFC_DEMO_TITLE() {
        return this.FC_DEMO_TITLE;
    }

    public final String getFC_FEED() {
        return this.FC_FEED;
    }

    public final String getFC_FEED_POSITION() {
        return this.FC_FEED_POSITION;
    }

    public final String getFC_FEED_TITLE() {
        return this.FC_FEED_TITLE;
    }

    public final String getFC_LIVE_DOUBTS() {
        return this.FC_LIVE_DOUBTS;
    }

    public final String getFC_LIVE_DOUBTS_POSITION() {
        return this.FC_LIVE_DOUBTS_POSITION;
    }

    public final String getFC_LIVE_DOUBTS_TITLE() {
        return this.FC_LIVE_DOUBTS_TITLE;
    }

    public final String getFC_LIVE_UPCOMING() {
        return this.FC_LIVE_UPCOMING;
    }

    public final String getFC_LIVE_UPCOMING_POSITION() {
        return this.FC_LIVE_UPCOMING_POSITION;
    }

    public final String getFC_LIVE_UPCOMING_TITLE() {
        return this.FC_LIVE_UPCOMING_TITLE;
    }

    public final String getFC_MY_DOUBTS() {
        return this.FC_MY_DOUBTS;
    }

    public final String getFC_MY_DOUBTS_POSITION() {
        return this.FC_MY_DOUBTS_POSITION;
    }

    public final String getFC_MY_DOUBTS_TITLE() {
        return this.FC_MY_DOUBTS_TITLE;
    }

    public final String getFC_ONLY_UPCOMING() {
        return this.FC_ONLY_UPCOMING;
    }

    public final String getFC_ONLY_UPCOMING_POSITION() {
        return this.FC_ONLY_UPCOMING_POSITION;
    }

    public final String getFC_ONLY_UPCOMING_TITLE() {
        return this.FC_ONLY_UPCOMING_TITLE;
    }

    public final String getFC_QUIZ() {
        return this.FC_QUIZ;
    }

    public final String getFC_QUIZ_POSITION() {
        return this.FC_QUIZ_POSITION;
    }

    public final String getFC_QUIZ_TITLE() {
        return this.FC_QUIZ_TITLE;
    }

    public final String getFC_RECORDED() {
        return this.FC_RECORDED;
    }

    public final String getFC_RECORDED_POSITION() {
        return this.FC_RECORDED_POSITION;
    }

    public final String getFC_RECORDED_TITLE() {
        return this.FC_RECORDED_TITLE;
    }

    public final String getFC_RECORDED_UPCOMING() {
        return this.FC_RECORDED_UPCOMING;
    }

    public final String getFC_RECORDED_UPCOMING_POSITION() {
        return this.FC_RECORDED_UPCOMING_POSITION;
    }

    public final String getFC_RECORDED_UPCOMING_TITLE() {
        return this.FC_RECORDED_UPCOMING_TITLE;
    }

    public final String getFC_TELEGRAM() {
        return this.FC_TELEGRAM;
    }

    public final String getFC_TELEGRAM_POSITION() {
        return this.FC_TELEGRAM_POSITION;
    }

    public final String getFC_TELEGRAM_TITLE() {
        return this.FC_TELEGRAM_TITLE;
    }

    public final String getFC_TEST() {
        return this.FC_TEST;
    }

    public final String getFC_TEST_POSITION() {
        return this.FC_TEST_POSITION;
    }

    public final String getFC_TEST_TITLE() {
        return this.FC_TEST_TITLE;
    }

    public final String getFC_VIDEO_DOUBTS() {
        return this.FC_VIDEO_DOUBTS;
    }

    public final String getFC_VIDEO_DOUBTS_POSITION() {
        return this.FC_VIDEO_DOUBTS_POSITION;
    }

    public final String getFC_VIDEO_DOUBTS_TITLE() {
        return this.FC_VIDEO_DOUBTS_TITLE;
    }

    public final String getFC_WEB() {
        return this.FC_WEB;
    }

    public final String getFC_WEB_POSITION() {
        return this.FC_WEB_POSITION;
    }

    public final String getFC_WEB_TITLE() {
        return this.FC_WEB_TITLE;
    }

    /**
     * Each setter overwrites one field with no check, and passing null clears it; with Gson's
     * default settings a null field is left out entirely when the object is written back to JSON.
     */
    public final void setFC_ALL_DOUBTS(String str) {
        this.FC_ALL_DOUBTS = str;
    }

    public final void setFC_ALL_DOUBTS_POSITION(String str) {
        this.FC_ALL_DOUBTS_POSITION = str;
    }

    public final void setFC_ALL_DOUBTS_TITLE(String str) {
        this.FC_ALL_DOUBTS_TITLE = str;
    }

    public final void setFC_DEMO(String str) {
        this.FC_DEMO = str;
    }

    public final void setFC_DEMO_POSITION(String str) {
        this.FC_DEMO_POSITION = str;
    }

    public final void setFC_DEMO_TITLE(String str) {
        this.FC_DEMO_TITLE = str;
    }

    public final void setFC_FEED(String str) {
        this.FC_FEED = str;
    }

    public final void setFC_FEED_POSITION(String str) {
        this.FC_FEED_POSITION = str;
    }

    public final void setFC_FEED_TITLE(String str) {
        this.FC_FEED_TITLE = str;
    }

    public final void setFC_LIVE_DOUBTS(String str) {
        this.FC_LIVE_DOUBTS = str;
    }

    public final void setFC_LIVE_DOUBTS_POSITION(String str) {
        this.FC_LIVE_DOUBTS_POSITION = str;
    }

    public final void setFC_LIVE_DOUBTS_TITLE(String str) {
        this.FC_LIVE_DOUBTS_TITLE = str;
    }

    public final void setFC_LIVE_UPCOMING(String str) {
        this.FC_LIVE_UPCOMING = str;
    }

    public final void setFC_LIVE_UPCOMING_POSITION(String str) {
        this.FC_LIVE_UPCOMING_POSITION = str;
    }

    public final void setFC_LIVE_UPCOMING_TITLE(String str) {
        this.FC_LIVE_UPCOMING_TITLE = str;
    }

    public final void setFC_MY_DOUBTS(String str) {
        this.FC_MY_DOUBTS = str;
    }

    public final void setFC_MY_DOUBTS_POSITION(String str) {
        this.FC_MY_DOUBTS_POSITION = str;
    }

    public final void setFC_MY_DOUBTS_TITLE(String str) {
        this.FC_MY_DOUBTS_TITLE = str;
    }

    public final void setFC_ONLY_UPCOMING(String str) {
        this.FC_ONLY_UPCOMING = str;
    }

    public final void setFC_ONLY_UPCOMING_POSITION(String str) {
        this.FC_ONLY_UPCOMING_POSITION = str;
    }

    public final void setFC_ONLY_UPCOMING_TITLE(String str) {
        this.FC_ONLY_UPCOMING_TITLE = str;
    }

    public final void setFC_QUIZ(String str) {
        this.FC_QUIZ = str;
    }

    public final void setFC_QUIZ_POSITION(String str) {
        this.FC_QUIZ_POSITION = str;
    }

    public final void setFC_QUIZ_TITLE(String str) {
        this.FC_QUIZ_TITLE = str;
    }

    public final void setFC_RECORDED(String str) {
        this.FC_RECORDED = str;
    }

    public final void setFC_RECORDED_POSITION(String str) {
        this.FC_RECORDED_POSITION = str;
    }

    public final void setFC_RECORDED_TITLE(String str) {
        this.FC_RECORDED_TITLE = str;
    }

    public final void setFC_RECORDED_UPCOMING(String str) {
        this.FC_RECORDED_UPCOMING = str;
    }

    public final void setFC_RECORDED_UPCOMING_POSITION(String str) {
        this.FC_RECORDED_UPCOMING_POSITION = str;
    }

    public final void setFC_RECORDED_UPCOMING_TITLE(String str) {
        this.FC_RECORDED_UPCOMING_TITLE = str;
    }

    public final void setFC_TELEGRAM(String str) {
        this.FC_TELEGRAM = str;
    }

    public final void setFC_TELEGRAM_POSITION(String str) {
        this.FC_TELEGRAM_POSITION = str;
    }

    public final void setFC_TELEGRAM_TITLE(String str) {
        this.FC_TELEGRAM_TITLE = str;
    }

    public final void setFC_TEST(String str) {
        this.FC_TEST = str;
    }

    public final void setFC_TEST_POSITION(String str) {
        this.FC_TEST_POSITION = str;
    }

    public final void setFC_TEST_TITLE(String str) {
        this.FC_TEST_TITLE = str;
    }

    public final void setFC_VIDEO_DOUBTS(String str) {
        this.FC_VIDEO_DOUBTS = str;
    }

    public final void setFC_VIDEO_DOUBTS_POSITION(String str) {
        this.FC_VIDEO_DOUBTS_POSITION = str;
    }

    public final void setFC_VIDEO_DOUBTS_TITLE(String str) {
        this.FC_VIDEO_DOUBTS_TITLE = str;
    }

    public final void setFC_WEB(String str) {
        this.FC_WEB = str;
    }

    public final void setFC_WEB_POSITION(String str) {
        this.FC_WEB_POSITION = str;
    }

    /**
     * As with the other setters, changing a title or position does not touch the matching base
     * value, so keeping a trio consistent is up to the caller.
     */
    public final void setFC_WEB_TITLE(String str) {
        this.FC_WEB_TITLE = str;
    }
}
