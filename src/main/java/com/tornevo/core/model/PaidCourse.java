/*
 * Holds one set of paid-course settings read from JSON by Gson. There are fourteen sections, each
 * carried as three strings (a base value, a _TITLE and a _POSITION) under keys spelled exactly
 * like the fields. Values enter either through Gson, which sets the fields by key, or through the
 * constructor, which runs StringUtils.checkNotNull on all 42 arguments before storing any of them.
 * After that the getters return the stored strings unchanged, and each setter runs the same check
 * before replacing its one field. No method here reads one field to compute another.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
/**
 * Final, so no subclass can override these accessors. It defines no equals, hashCode or toString,
 * so two instances holding identical strings are unequal under equals and print in the default
 * Object form.
 */
public final class PaidCourse {
    /**
     * Every SerializedName key here equals its field name, so renaming a field alone leaves the
     * JSON key unchanged; edit the annotation string only if the wire name itself should change.
     */
    @SerializedName("PC_LIVE_UPCOMING") private String PC_LIVE_UPCOMING;
    @SerializedName("PC_LIVE_UPCOMING_TITLE") private String PC_LIVE_UPCOMING_TITLE;
    /**
     * POSITION values are kept as text, like every other field, and nothing in this class parses
     * or compares them, so any number they hold has to be read by the caller.
     */
    @SerializedName("PC_LIVE_UPCOMING_POSITION") private String PC_LIVE_UPCOMING_POSITION;
    @SerializedName("PC_RECORDED") private String PC_RECORDED;
    @SerializedName("PC_RECORDED_TITLE") private String PC_RECORDED_TITLE;
    @SerializedName("PC_RECORDED_POSITION") private String PC_RECORDED_POSITION;
    /**
     * This triple is separate from PC_RECORDED above: the shared prefix links nothing, and each of
     * its three keys has its own parameter, check, assignment, getter and setter.
     */
    @SerializedName("PC_RECORDED_UPCOMING") private String PC_RECORDED_UPCOMING;
    @SerializedName("PC_RECORDED_UPCOMING_TITLE") private String PC_RECORDED_UPCOMING_TITLE;
    @SerializedName("PC_RECORDED_UPCOMING_POSITION") private String PC_RECORDED_UPCOMING_POSITION;
    @SerializedName("PC_TEST") private String PC_TEST;
    @SerializedName("PC_TEST_TITLE") private String PC_TEST_TITLE;
    @SerializedName("PC_TEST_POSITION") private String PC_TEST_POSITION;
    @SerializedName("PC_TELEGRAM") private String PC_TELEGRAM;
    @SerializedName("PC_TELEGRAM_TITLE") private String PC_TELEGRAM_TITLE;
    @SerializedName("PC_TELEGRAM_POSITION") private String PC_TELEGRAM_POSITION;
    @SerializedName("PC_ALL_DOUBTS") private String PC_ALL_DOUBTS;
    @SerializedName("PC_ALL_DOUBTS_TITLE") private String PC_ALL_DOUBTS_TITLE;
    @SerializedName("PC_ALL_DOUBTS_POSITION") private String PC_ALL_DOUBTS_POSITION;
    @SerializedName("PC_MY_DOUBTS") private String PC_MY_DOUBTS;
    @SerializedName("PC_MY_DOUBTS_TITLE") private String PC_MY_DOUBTS_TITLE;
    @SerializedName("PC_MY_DOUBTS_POSITION") private String PC_MY_DOUBTS_POSITION;
    @SerializedName("PC_DEMO") private String PC_DEMO;
    @SerializedName("PC_DEMO_TITLE") private String PC_DEMO_TITLE;
    @SerializedName("PC_DEMO_POSITION") private String PC_DEMO_POSITION;
    @SerializedName("PC_VOD") private String PC_VOD;
    @SerializedName("PC_VOD_TITLE") private String PC_VOD_TITLE;
    @SerializedName("PC_VOD_POSITION") private String PC_VOD_POSITION;
    @SerializedName("PC_FEED") private String PC_FEED;
    @SerializedName("PC_FEED_TITLE") private String PC_FEED_TITLE;
    @SerializedName("PC_FEED_POSITION") private String PC_FEED_POSITION;
    @SerializedName("PC_LIVE_DOUBTS") private String PC_LIVE_DOUBTS;
    @SerializedName("PC_LIVE_DOUBTS_TITLE") private String PC_LIVE_DOUBTS_TITLE;
    @SerializedName("PC_LIVE_DOUBTS_POSITION") private String PC_LIVE_DOUBTS_POSITION;
    @SerializedName("PC_VIDEO_DOUBTS") private String PC_VIDEO_DOUBTS;
    @SerializedName("PC_VIDEO_DOUBTS_TITLE") private String PC_VIDEO_DOUBTS_TITLE;
    @SerializedName("PC_VIDEO_DOUBTS_POSITION") private String PC_VIDEO_DOUBTS_POSITION;
    @SerializedName("PC_QUIZ") private String PC_QUIZ;
    @SerializedName("PC_QUIZ_TITLE") private String PC_QUIZ_TITLE;
    @SerializedName("PC_QUIZ_POSITION") private String PC_QUIZ_POSITION;
    /**
     * This is the last triple in declaration order, which is also the order of the constructor's
     * parameters, checks and assignments. A new triple has to be added at the same place in all
     * four lists so that positional arguments keep lining up.
     */
    @SerializedName("PC_ONLY_UPCOMING") private String PC_ONLY_UPCOMING;
    @SerializedName("PC_ONLY_UPCOMING_TITLE") private String PC_ONLY_UPCOMING_TITLE;
    @SerializedName("PC_ONLY_UPCOMING_POSITION") private String PC_ONLY_UPCOMING_POSITION;

    /**
     * Takes all 42 values positionally, in field-declaration order, three per section. Every
     * parameter is a String, so swapping two arguments still compiles and silently stores each
     * value under the other key. Gson does not use this constructor: for a class with no
     * no-argument constructor it allocates the instance without calling any constructor by
     * default. These checks therefore cover direct calls only, and a key missing from the JSON
     * leaves its field null.
     */
    public PaidCourse(String PC_LIVE_UPCOMING, String PC_LIVE_UPCOMING_TITLE, String PC_LIVE_UPCOMING_POSITION,
                      String PC_RECORDED, String PC_RECORDED_TITLE, String PC_RECORDED_POSITION, String PC_RECORDED_UPCOMING,
                      String PC_RECORDED_UPCOMING_TITLE, String PC_RECORDED_UPCOMING_POSITION, String PC_TEST, String PC_TEST_TITLE,
                      String PC_TEST_POSITION, String PC_TELEGRAM, String PC_TELEGRAM_TITLE, String PC_TELEGRAM_POSITION,
                      String PC_ALL_DOUBTS, String PC_ALL_DOUBTS_TITLE, String PC_ALL_DOUBTS_POSITION, String PC_MY_DOUBTS,
                      String PC_MY_DOUBTS_TITLE, String PC_MY_DOUBTS_POSITION, String PC_DEMO, String PC_DEMO_TITLE,
                      String PC_DEMO_POSITION, String PC_VOD, String PC_VOD_TITLE, String PC_VOD_POSITION, String PC_FEED,
                      String PC_FEED_TITLE, String PC_FEED_POSITION, String PC_LIVE_DOUBTS, String PC_LIVE_DOUBTS_TITLE,
                      String PC_LIVE_DOUBTS_POSITION, String PC_VIDEO_DOUBTS, String PC_VIDEO_DOUBTS_TITLE,
                      String PC_VIDEO_DOUBTS_POSITION, String PC_QUIZ, String PC_QUIZ_TITLE, String PC_QUIZ_POSITION,
                      String PC_ONLY_UPCOMING, String PC_ONLY_UPCOMING_TITLE, String PC_ONLY_UPCOMING_POSITION) {
        // Every argument is checked before any field is assigned, and each check is passed that
        // parameter's own name as its label. If a check throws, construction stops with no field
        // set.
        StringUtils.checkNotNull(PC_LIVE_UPCOMING, "PC_LIVE_UPCOMING");
        StringUtils.checkNotNull(PC_LIVE_UPCOMING_TITLE, "PC_LIVE_UPCOMING_TITLE");
        StringUtils.checkNotNull(PC_LIVE_UPCOMING_POSITION, "PC_LIVE_UPCOMING_POSITION");
        StringUtils.checkNotNull(PC_RECORDED, "PC_RECORDED");
        StringUtils.checkNotNull(PC_RECORDED_TITLE, "PC_RECORDED_TITLE");
        StringUtils.checkNotNull(PC_RECORDED_POSITION, "PC_RECORDED_POSITION");
        StringUtils.checkNotNull(PC_RECORDED_UPCOMING, "PC_RECORDED_UPCOMING");
        StringUtils.checkNotNull(PC_RECORDED_UPCOMING_TITLE, "PC_RECORDED_UPCOMING_TITLE");
        StringUtils.checkNotNull(PC_RECORDED_UPCOMING_POSITION, "PC_RECORDED_UPCOMING_POSITION");
        StringUtils.checkNotNull(PC_TEST, "PC_TEST");
        StringUtils.checkNotNull(PC_TEST_TITLE, "PC_TEST_TITLE");
        StringUtils.checkNotNull(PC_TEST_POSITION, "PC_TEST_POSITION");
        StringUtils.checkNotNull(PC_TELEGRAM, "PC_TELEGRAM");
        StringUtils.checkNotNull(PC_TELEGRAM_TITLE, "PC_TELEGRAM_TITLE");
        StringUtils.checkNotNull(PC_TELEGRAM_POSITION, "PC_TELEGRAM_POSITION");
        StringUtils.checkNotNull(PC_ALL_DOUBTS, "PC_ALL_DOUBTS");
        StringUtils.checkNotNull(PC_ALL_DOUBTS_TITLE, "PC_ALL_DOUBTS_TITLE");
        StringUtils.checkNotNull(PC_ALL_DOUBTS_POSITION, "PC_ALL_DOUBTS_POSITION");
        StringUtils.checkNotNull(PC_MY_DOUBTS, "PC_MY_DOUBTS");
        StringUtils.checkNotNull(PC_MY_DOUBTS_TITLE, "PC_MY_DOUBTS_TITLE");
        StringUtils.checkNotNull(PC_MY_DOUBTS_POSITION, "PC_MY_DOUBTS_POSITION");
        StringUtils.checkNotNull(PC_DEMO, "PC_DEMO");
        StringUtils.checkNotNull(PC_DEMO_TITLE, "PC_DEMO_TITLE");
        StringUtils.checkNotNull(PC_DEMO_POSITION, "PC_DEMO_POSITION");
        StringUtils.checkNotNull(PC_VOD, "PC_VOD");
        StringUtils.checkNotNull(PC_VOD_TITLE, "PC_VOD_TITLE");
        StringUtils.checkNotNull(PC_VOD_POSITION, "PC_VOD_POSITION");
        StringUtils.checkNotNull(PC_FEED, "PC_FEED");
        StringUtils.checkNotNull(PC_FEED_TITLE, "PC_FEED_TITLE");
        StringUtils.checkNotNull(PC_FEED_POSITION, "PC_FEED_POSITION");
        StringUtils.checkNotNull(PC_LIVE_DOUBTS, "PC_LIVE_DOUBTS");
        StringUtils.checkNotNull(PC_LIVE_DOUBTS_TITLE, "PC_LIVE_DOUBTS_TITLE");
        StringUtils.checkNotNull(PC_LIVE_DOUBTS_POSITION, "PC_LIVE_DOUBTS_POSITION");
        StringUtils.checkNotNull(PC_VIDEO_DOUBTS, "PC_VIDEO_DOUBTS");
        StringUtils.checkNotNull(PC_VIDEO_DOUBTS_TITLE, "PC_VIDEO_DOUBTS_TITLE");
        StringUtils.checkNotNull(PC_VIDEO_DOUBTS_POSITION, "PC_VIDEO_DOUBTS_POSITION");
        StringUtils.checkNotNull(PC_QUIZ, "PC_QUIZ");
        StringUtils.checkNotNull(PC_QUIZ_TITLE, "PC_QUIZ_TITLE");
        StringUtils.checkNotNull(PC_QUIZ_POSITION, "PC_QUIZ_POSITION");
        StringUtils.checkNotNull(PC_ONLY_UPCOMING, "PC_ONLY_UPCOMING");
        StringUtils.checkNotNull(PC_ONLY_UPCOMING_TITLE, "PC_ONLY_UPCOMING_TITLE");
        StringUtils.checkNotNull(PC_ONLY_UPCOMING_POSITION, "PC_ONLY_UPCOMING_POSITION");
        // Plain reference stores; Strings are immutable, so keeping the caller's instances needs
        // no copy.
        this.PC_LIVE_UPCOMING = PC_LIVE_UPCOMING;
        this.PC_LIVE_UPCOMING_TITLE = PC_LIVE_UPCOMING_TITLE;
        this.PC_LIVE_UPCOMING_POSITION = PC_LIVE_UPCOMING_POSITION;
        this.PC_RECORDED = PC_RECORDED;
        this.PC_RECORDED_TITLE = PC_RECORDED_TITLE;
        this.PC_RECORDED_POSITION = PC_RECORDED_POSITION;
        this.PC_RECORDED_UPCOMING = PC_RECORDED_UPCOMING;
        this.PC_RECORDED_UPCOMING_TITLE = PC_RECORDED_UPCOMING_TITLE;
        this.PC_RECORDED_UPCOMING_POSITION = PC_RECORDED_UPCOMING_POSITION;
        this.PC_TEST = PC_TEST;
        this.PC_TEST_TITLE = PC_TEST_TITLE;
        this.PC_TEST_POSITION = PC_TEST_POSITION;
        this.PC_TELEGRAM = PC_TELEGRAM;
        this.PC_TELEGRAM_TITLE = PC_TELEGRAM_TITLE;
        this.PC_TELEGRAM_POSITION = PC_TELEGRAM_POSITION;
        this.PC_ALL_DOUBTS = PC_ALL_DOUBTS;
        this.PC_ALL_DOUBTS_TITLE = PC_ALL_DOUBTS_TITLE;
        this.PC_ALL_DOUBTS_POSITION = PC_ALL_DOUBTS_POSITION;
        this.PC_MY_DOUBTS = PC_MY_DOUBTS;
        this.PC_MY_DOUBTS_TITLE = PC_MY_DOUBTS_TITLE;
        this.PC_MY_DOUBTS_POSITION = PC_MY_DOUBTS_POSITION;
        this.PC_DEMO = PC_DEMO;
        this.PC_DEMO_TITLE = PC_DEMO_TITLE;
        this.PC_DEMO_POSITION = PC_DEMO_POSITION;
        this.PC_VOD = PC_VOD;
        this.PC_VOD_TITLE = PC_VOD_TITLE;
        this.PC_VOD_POSITION = PC_VOD_POSITION;
        this.PC_FEED = PC_FEED;
        this.PC_FEED_TITLE = PC_FEED_TITLE;
        this.PC_FEED_POSITION = PC_FEED_POSITION;
        this.PC_LIVE_DOUBTS = PC_LIVE_DOUBTS;
        this.PC_LIVE_DOUBTS_TITLE = PC_LIVE_DOUBTS_TITLE;
        this.PC_LIVE_DOUBTS_POSITION = PC_LIVE_DOUBTS_POSITION;
        this.PC_VIDEO_DOUBTS = PC_VIDEO_DOUBTS;
        this.PC_VIDEO_DOUBTS_TITLE = PC_VIDEO_DOUBTS_TITLE;
        this.PC_VIDEO_DOUBTS_POSITION = PC_VIDEO_DOUBTS_POSITION;
        this.PC_QUIZ = PC_QUIZ;
        this.PC_QUIZ_TITLE = PC_QUIZ_TITLE;
        this.PC_QUIZ_POSITION = PC_QUIZ_POSITION;
        this.PC_ONLY_UPCOMING = PC_ONLY_UPCOMING;
        this.PC_ONLY_UPCOMING_TITLE = PC_ONLY_UPCOMING_TITLE;
        this.PC_ONLY_UPCOMING_POSITION = PC_ONLY_UPCOMING_POSITION;
    }

    /**
     * Getters are listed alphabetically, not in field order, and return the stored reference
     * unchanged. On a Gson-built instance any of them may return null when its key was absent from
     * the JSON.
     */
    public final String getPC_ALL_DOUBTS() { return this.PC_ALL_DOUBTS; }

    public final String getPC_ALL_DOUBTS_POSITION() { return this.PC_ALL_DOUBTS_POSITION; }

    public final String getPC_ALL_DOUBTS_TITLE() { return this.PC_ALL_DOUBTS_TITLE; }

    public final String getPC_DEMO() { return this.PC_DEMO; }

    public final String getPC_DEMO_POSITION() { return this.PC_DEMO_POSITION; }

    public final String getPC_DEMO_TITLE() { return this.PC_DEMO_TITLE; }

    public final String getPC_FEED() { return this.PC_FEED; }

    public final String getPC_FEED_POSITION() { return this.PC_FEED_POSITION; }

    public final String getPC_FEED_TITLE() { return this.PC_FEED_TITLE; }

    public final String getPC_LIVE_DOUBTS() { return this.PC_LIVE_DOUBTS; }

    public final String getPC_LIVE_DOUBTS_POSITION() { return this.PC_LIVE_DOUBTS_POSITION; }

    public final String getPC_LIVE_DOUBTS_TITLE() { return this.PC_LIVE_DOUBTS_TITLE; }

    public final String getPC_LIVE_UPCOMING() { return this.PC_LIVE_UPCOMING; }

    public final String getPC_LIVE_UPCOMING_POSITION() { return this.PC_LIVE_UPCOMING_POSITION; }

    public final String getPC_LIVE_UPCOMING_TITLE() { return this.PC_LIVE_UPCOMING_TITLE; }

    public final String getPC_MY_DOUBTS() { return this.PC_MY_DOUBTS; }

    public final String getPC_MY_DOUBTS_POSITION() { return this.PC_MY_DOUBTS_POSITION; }

    public final String getPC_MY_DOUBTS_TITLE() { return this.PC_MY_DOUBTS_TITLE; }

    /**
     * PC_ONLY_UPCOMING and PC_LIVE_UPCOMING, read above, are separate fields with separate keys,
     * and neither getter falls back to the other.
     */
    public final String getPC_ONLY_UPCOMING() { return this.PC_ONLY_UPCOMING; }

    public final String getPC_ONLY_UPCOMING_POSITION() { return this.PC_ONLY_UPCOMING_POSITION; }

    public final String getPC_ONLY_UPCOMING_TITLE() { return this.PC_ONLY_UPCOMING_TITLE; }

    public final String getPC_QUIZ() { return this.PC_QUIZ; }

    public final String getPC_QUIZ_POSITION() { return this.PC_QUIZ_POSITION; }

    public final String getPC_QUIZ_TITLE() { return this.PC_QUIZ_TITLE; }

    public final String getPC_RECORDED() { return this.PC_RECORDED; }

    public final String getPC_RECORDED_POSITION() { return this.PC_RECORDED_POSITION; }

    public final String getPC_RECORDED_TITLE() { return this.PC_RECORDED_TITLE; }

    public final String getPC_RECORDED_UPCOMING() { return this.PC_RECORDED_UPCOMING; }

    public final String getPC_RECORDED_UPCOMING_POSITION() { return this.PC_RECORDED_UPCOMING_POSITION; }

    public final String getPC_RECORDED_UPCOMING_TITLE() { return this.PC_RECORDED_UPCOMING_TITLE; }

    public final String getPC_TELEGRAM() { return this.PC_TELEGRAM; }

    public final String getPC_TELEGRAM_POSITION() { return this.PC_TELEGRAM_POSITION; }

    public final String getPC_TELEGRAM_TITLE() { return this.PC_TELEGRAM_TITLE; }

    public final String getPC_TEST() { return this.PC_TEST; }

    public final String getPC_TEST_POSITION() { return this.PC_TEST_POSITION; }

    public final String getPC_TEST_TITLE() { return this.PC_TEST_TITLE; }

    public final String getPC_VIDEO_DOUBTS() { return this.PC_VIDEO_DOUBTS; }

    public final String getPC_VIDEO_DOUBTS_POSITION() { return this.PC_VIDEO_DOUBTS_POSITION; }

    public final String getPC_VIDEO_DOUBTS_TITLE() { return this.PC_VIDEO_DOUBTS_TITLE; }

    public final String getPC_VOD() { return this.PC_VOD; }

    public final String getPC_VOD_POSITION() { return this.PC_VOD_POSITION; }

    public final String getPC_VOD_TITLE() { return this.PC_VOD_TITLE; }

    /**
     * Setters follow the same alphabetical order, and each runs the null check before assigning,
     * so if the check throws the old value stays. Every setter passes the same fixed label rather
     * than the field name that the constructor uses.
     */
    public final void setPC_ALL_DOUBTS(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_ALL_DOUBTS = str; }

    public final void setPC_ALL_DOUBTS_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_ALL_DOUBTS_POSITION = str; }

    public final void setPC_ALL_DOUBTS_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_ALL_DOUBTS_TITLE = str; }

    public final void setPC_DEMO(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_DEMO = str; }

    public final void setPC_DEMO_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_DEMO_POSITION = str; }

    public final void setPC_DEMO_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_DEMO_TITLE = str; }

    public final void setPC_FEED(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_FEED = str; }

    public final void setPC_FEED_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_FEED_POSITION = str; }

    public final void setPC_FEED_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_FEED_TITLE = str; }

    public final void setPC_LIVE_DOUBTS(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_LIVE_DOUBTS = str; }

    public final void setPC_LIVE_DOUBTS_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_LIVE_DOUBTS_POSITION = str; }

    public final void setPC_LIVE_DOUBTS_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_LIVE_DOUBTS_TITLE = str; }

    /**
     * Nothing synchronizes these writes, so for an instance shared across threads the Java memory
     * model gives no guarantee that another thread sees a value set here.
     */
    public final void setPC_LIVE_UPCOMING(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_LIVE_UPCOMING = str; }

    public final void setPC_LIVE_UPCOMING_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_LIVE_UPCOMING_POSITION = str; }

    public final void setPC_LIVE_UPCOMING_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_LIVE_UPCOMING_TITLE = str; }

    public final void setPC_MY_DOUBTS(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_MY_DOUBTS = str; }

    public final void setPC_MY_DOUBTS_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_MY_DOUBTS_POSITION = str; }

    public final void setPC_MY_DOUBTS_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_MY_DOUBTS_TITLE = str; }

    public final void setPC_ONLY_UPCOMING(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_ONLY_UPCOMING = str; }

    public final void setPC_ONLY_UPCOMING_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_ONLY_UPCOMING_POSITION = str; }

    public final void setPC_ONLY_UPCOMING_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_ONLY_UPCOMING_TITLE = str; }

    public final void setPC_QUIZ(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_QUIZ = str; }

    public final void setPC_QUIZ_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_QUIZ_POSITION = str; }

    public final void setPC_QUIZ_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_QUIZ_TITLE = str; }

    public final void setPC_RECORDED(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_RECORDED = str; }

    public final void setPC_RECORDED_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_RECORDED_POSITION = str; }

    public final void setPC_RECORDED_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_RECORDED_TITLE = str; }

    public final void setPC_RECORDED_UPCOMING(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_RECORDED_UPCOMING = str; }

    public final void setPC_RECORDED_UPCOMING_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_RECORDED_UPCOMING_POSITION = str; }

    public final void setPC_RECORDED_UPCOMING_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_RECORDED_UPCOMING_TITLE = str; }

    public final void setPC_TELEGRAM(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_TELEGRAM = str; }

    public final void setPC_TELEGRAM_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_TELEGRAM_POSITION = str; }

    public final void setPC_TELEGRAM_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_TELEGRAM_TITLE = str; }

    public final void setPC_TEST(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_TEST = str; }

    public final void setPC_TEST_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_TEST_POSITION = str; }

    public final void setPC_TEST_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_TEST_TITLE = str; }

    public final void setPC_VIDEO_DOUBTS(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_VIDEO_DOUBTS = str; }

    public final void setPC_VIDEO_DOUBTS_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_VIDEO_DOUBTS_POSITION = str; }

    public final void setPC_VIDEO_DOUBTS_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_VIDEO_DOUBTS_TITLE = str; }

    public final void setPC_VOD(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_VOD = str; }

    public final void setPC_VOD_POSITION(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_VOD_POSITION = str; }

    /**
     * This is the last setter. The class keeps no derived or cached state, so changing one field
     * through a setter affects only what its own getter returns next.
     */
    public final void setPC_VOD_TITLE(String str) { StringUtils.checkNotNull(str, "<set-?>"); this.PC_VOD_TITLE = str; }
}
