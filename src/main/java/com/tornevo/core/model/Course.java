/*
 * Holds the course section of the app settings, which Gson fills from the backend's JSON by
 * @SerializedName keys that match the field names letter for letter. Every value is kept as a
 * String, including display names, "1"/"0" flags and the numeric player and download settings. So
 * callers compare flags as text and parse numbers themselves. The class has no setters, so values
 * come only from the constructor or from Gson. A key the backend omits leaves its field null, and
 * each getter returns its field unchanged, with no default or parsing applied.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "course" section of the app settings: course screen tabs and their names, player options
 * (buffers, timeout, wakelock, quality), downloads and live chat. Flags are "1" (on) or "0" (off).
 */
public final class Course {
    /**
     * The annotation string, not the field name, is what Gson matches, so each key must stay
     * identical to the backend's key even though it repeats the field name.
     */
    @SerializedName("CHAT_IN_FOLDER_COURSES") private String CHAT_IN_FOLDER_COURSES;
    /**
     * Tab configuration text for folder and paid courses, passed through unparsed; this class does
     * not check its format.
     */
    @SerializedName("CONFIG_FOLDER_COURSE_TABS") private String CONFIG_FOLDER_COURSE_TABS;
    @SerializedName("CONFIG_PAID_COURSE_TABS") private String CONFIG_PAID_COURSE_TABS;
    @SerializedName("DISABLE_THUMBNAIL_IN_DETAILS") private String DISABLE_THUMBNAIL_IN_DETAILS;
    @SerializedName("DISABLE_VIDEO_POPUP") private String DISABLE_VIDEO_POPUP;
    @SerializedName("ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED") private String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
    @SerializedName("ENABLE_FACULTY_IN_COURSE_DETAIL") private String ENABLE_FACULTY_IN_COURSE_DETAIL;
    @SerializedName("HIDE_REPORT_IN_LIVE") private String HIDE_REPORT_IN_LIVE;
    @SerializedName("HIDE_SCHEDULED_VIDEOS") private String HIDE_SCHEDULED_VIDEOS;
    @SerializedName("LIST_VIEW_IN_RECORDED_TAB") private String LIST_VIEW_IN_RECORDED_TAB;
    /**
     * Tab titles in this group are display text rather than flags, so a null means the backend
     * sent no title and the caller needs its own label.
     */
    @SerializedName("LIVE_TAB_NAME") private String LIVE_TAB_NAME;
    @SerializedName("PLAY_IN_WAKELOCK") private String PLAY_IN_WAKELOCK;
    @SerializedName("PLAY_PROCESSING_VIDEOS") private String PLAY_PROCESSING_VIDEOS;
    @SerializedName("RECORDED_TAB_NAME") private String RECORDED_TAB_NAME;
    @SerializedName("RECORDED_TAB_NAME_IN_FOLDER") private String RECORDED_TAB_NAME_IN_FOLDER;
    @SerializedName("REDIRECT_TO_VIDEO_COURSE_DETAIL") private String REDIRECT_TO_VIDEO_COURSE_DETAIL;
    @SerializedName("SEARCH_IN_FOLDER_COURSES") private String SEARCH_IN_FOLDER_COURSES;
    @SerializedName("SHOW_CHAT_IN_RECORDED_VIDEOS") private String SHOW_CHAT_IN_RECORDED_VIDEOS;
    @SerializedName("SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER") private String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    @SerializedName("SHOW_LIVE_IN_FREE_COURSES") private String SHOW_LIVE_IN_FREE_COURSES;
    @SerializedName("SHOW_QUALITY_DROPDOWN_IN_PLAYER") private String SHOW_QUALITY_DROPDOWN_IN_PLAYER;
    @SerializedName("SHOW_REQUEST_FORM_IN_MY_COURSES") private String SHOW_REQUEST_FORM_IN_MY_COURSES;
    @SerializedName("SHOW_VIDEO_SIZE") private String SHOW_VIDEO_SIZE;
    @SerializedName("TELEGRAM_TAB") private String TELEGRAM_TAB;
    @SerializedName("TEST_TAB_NAME") private String TEST_TAB_NAME;
    @SerializedName("VIEW_COURSE_IF_NOT_PURCHASED") private String VIEW_COURSE_IF_NOT_PURCHASED;
    /**
     * A URL and a title kept as plain text; nothing here checks that the URL is well formed or
     * non-empty.
     */
    @SerializedName("COURSE_WEB_TAB_URL") private String COURSE_WEB_TAB_URL;
    @SerializedName("COURSE_WEB_TAB_TITLE") private String COURSE_WEB_TAB_TITLE;
    @SerializedName("FOLDER_CONTENT_SEARCH") private String FOLDER_CONTENT_SEARCH;
    @SerializedName("LIVE_TAB_ENABLED_IN_FOLDER_FILTER") private String LIVE_TAB_ENABLED_IN_FOLDER_FILTER;
    @SerializedName("LIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE") private String LIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE;
    @SerializedName("PLAY_FROM_PREVIOUS_POSITION") private String PLAY_FROM_PREVIOUS_POSITION;
    @SerializedName("VIDEO_MARK_AS_COMPLETE") private String VIDEO_MARK_AS_COMPLETE;
    @SerializedName("VOD_COURSES") private String VOD_COURSES;
    @SerializedName("VOD_TITLE") private String VOD_TITLE;
    @SerializedName("ENABLE_AADHAR") private String ENABLE_AADHAR;
    @SerializedName("ENABLE_LINKS_IN_PINNED_MESSAGE") private String ENABLE_LINKS_IN_PINNED_MESSAGE;
    @SerializedName("EXAMPUR_STYLE_PAID_COURSE") private String EXAMPUR_STYLE_PAID_COURSE;
    @SerializedName("HIDE_COUNT_IN_FOLDER_COURSES") private String HIDE_COUNT_IN_FOLDER_COURSES;
    @SerializedName("REMOVE_PDF_DOWNLOAD") private String REMOVE_PDF_DOWNLOAD;
    @SerializedName("SHOW_VIEW_DETAILS") private String SHOW_VIEW_DETAILS;
    @SerializedName("SUBJECT_TITLE_SCROLLABLE") private String SUBJECT_TITLE_SCROLLABLE;
    /**
     * Buffer limits arrive as text; this class does no parsing, so a caller must turn them into
     * numbers and handle null or non-numeric values.
     */
    @SerializedName("LIVE_MAX_BUFFER_TIME") private String LIVE_MAX_BUFFER_TIME;
    @SerializedName("RECORDED_MAX_BUFFER_TIME") private String RECORDED_MAX_BUFFER_TIME;
    @SerializedName("REMOVE_VIDEO_DOWNLOAD") private String REMOVE_VIDEO_DOWNLOAD;
    /**
     * Display text, so null means no text was configured and the caller chooses what to show.
     */
    @SerializedName("BUY_NOW_TEXT") private String BUY_NOW_TEXT;
    /**
     * Numeric settings kept as text; Integer.parseInt on null or "" throws NumberFormatException,
     * so a parse needs a guard.
     */
    @SerializedName("DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME") private String DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
    @SerializedName("VIDEO_PLAYER_TIMEOUT") private String VIDEO_PLAYER_TIMEOUT;
    @SerializedName("DEFAULT_CHAT_MODE_IN_LIVE") private String DEFAULT_CHAT_MODE_IN_LIVE;

    /**
     * Arguments follow the order of the backend's JSON section. The unusedN parameters are values the
     * backend sends that the app never reads: they are accepted and not kept.
     */
    public Course(String unused1, String CHAT_IN_FOLDER_COURSES, String unused2, String unused3,
                  String CONFIG_FOLDER_COURSE_TABS, String CONFIG_PAID_COURSE_TABS,
                  String DISABLE_THUMBNAIL_IN_DETAILS, String DISABLE_VIDEO_POPUP,
                  String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED,
                  String ENABLE_FACULTY_IN_COURSE_DETAIL, String HIDE_REPORT_IN_LIVE,
                  String HIDE_SCHEDULED_VIDEOS, String LIST_VIEW_IN_RECORDED_TAB, String LIVE_TAB_NAME,
                  String PLAY_IN_WAKELOCK, String PLAY_PROCESSING_VIDEOS, String RECORDED_TAB_NAME,
                  String RECORDED_TAB_NAME_IN_FOLDER, String REDIRECT_TO_VIDEO_COURSE_DETAIL,
                  String SEARCH_IN_FOLDER_COURSES, String SHOW_CHAT_IN_RECORDED_VIDEOS,
                  String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER, String SHOW_LIVE_IN_FREE_COURSES,
                  String SHOW_QUALITY_DROPDOWN_IN_PLAYER, String SHOW_REQUEST_FORM_IN_MY_COURSES,
                  String SHOW_VIDEO_SIZE, String TELEGRAM_TAB, String TEST_TAB_NAME,
                  String VIEW_COURSE_IF_NOT_PURCHASED, String unused4, String COURSE_WEB_TAB_URL,
                  String COURSE_WEB_TAB_TITLE, String FOLDER_CONTENT_SEARCH,
                  String LIVE_TAB_ENABLED_IN_FOLDER_FILTER, String LIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE,
                  String PLAY_FROM_PREVIOUS_POSITION, String VIDEO_MARK_AS_COMPLETE, String VOD_COURSES,
                  String VOD_TITLE, String unused5, String ENABLE_AADHAR, String ENABLE_LINKS_IN_PINNED_MESSAGE,
                  String EXAMPUR_STYLE_PAID_COURSE, String HIDE_COUNT_IN_FOLDER_COURSES,
                  String REMOVE_PDF_DOWNLOAD, String SHOW_VIEW_DETAILS, String SUBJECT_TITLE_SCROLLABLE,
                  String unused6, String unused7, String unused8, String LIVE_MAX_BUFFER_TIME,
                  String RECORDED_MAX_BUFFER_TIME, String REMOVE_VIDEO_DOWNLOAD, String unused9,
                  String unused10, String unused11, String unused12, String unused13, String unused14,
                  String unused15, String unused16, String unused17, String unused18, String unused19,
                  String BUY_NOW_TEXT, String unused20, String DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME,
                  String VIDEO_PLAYER_TIMEOUT, String unused21, String DEFAULT_CHAT_MODE_IN_LIVE,
                  String unused22, String unused23, String unused24, String unused25, String unused26) {
        // All 75 parameters are Strings: 49 kept values and 26 unusedN placeholders that are
        // dropped. The compiler therefore cannot catch two arguments given in the wrong order. A
        // caller must follow the parameter list exactly, because a misplaced argument compiles and
        // quietly swaps two settings.
        this.CHAT_IN_FOLDER_COURSES = CHAT_IN_FOLDER_COURSES;
        this.CONFIG_FOLDER_COURSE_TABS = CONFIG_FOLDER_COURSE_TABS;
        this.CONFIG_PAID_COURSE_TABS = CONFIG_PAID_COURSE_TABS;
        this.DISABLE_THUMBNAIL_IN_DETAILS = DISABLE_THUMBNAIL_IN_DETAILS;
        this.DISABLE_VIDEO_POPUP = DISABLE_VIDEO_POPUP;
        this.ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED = ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
        this.ENABLE_FACULTY_IN_COURSE_DETAIL = ENABLE_FACULTY_IN_COURSE_DETAIL;
        this.HIDE_REPORT_IN_LIVE = HIDE_REPORT_IN_LIVE;
        this.HIDE_SCHEDULED_VIDEOS = HIDE_SCHEDULED_VIDEOS;
        this.LIST_VIEW_IN_RECORDED_TAB = LIST_VIEW_IN_RECORDED_TAB;
        this.LIVE_TAB_NAME = LIVE_TAB_NAME;
        this.PLAY_IN_WAKELOCK = PLAY_IN_WAKELOCK;
        this.PLAY_PROCESSING_VIDEOS = PLAY_PROCESSING_VIDEOS;
        this.RECORDED_TAB_NAME = RECORDED_TAB_NAME;
        this.RECORDED_TAB_NAME_IN_FOLDER = RECORDED_TAB_NAME_IN_FOLDER;
        this.REDIRECT_TO_VIDEO_COURSE_DETAIL = REDIRECT_TO_VIDEO_COURSE_DETAIL;
        this.SEARCH_IN_FOLDER_COURSES = SEARCH_IN_FOLDER_COURSES;
        this.SHOW_CHAT_IN_RECORDED_VIDEOS = SHOW_CHAT_IN_RECORDED_VIDEOS;
        this.SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER = SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
        this.SHOW_LIVE_IN_FREE_COURSES = SHOW_LIVE_IN_FREE_COURSES;
        this.SHOW_QUALITY_DROPDOWN_IN_PLAYER = SHOW_QUALITY_DROPDOWN_IN_PLAYER;
        this.SHOW_REQUEST_FORM_IN_MY_COURSES = SHOW_REQUEST_FORM_IN_MY_COURSES;
        this.SHOW_VIDEO_SIZE = SHOW_VIDEO_SIZE;
        this.TELEGRAM_TAB = TELEGRAM_TAB;
        this.TEST_TAB_NAME = TEST_TAB_NAME;
        this.VIEW_COURSE_IF_NOT_PURCHASED = VIEW_COURSE_IF_NOT_PURCHASED;
        this.COURSE_WEB_TAB_URL = COURSE_WEB_TAB_URL;
        this.COURSE_WEB_TAB_TITLE = COURSE_WEB_TAB_TITLE;
        this.FOLDER_CONTENT_SEARCH = FOLDER_CONTENT_SEARCH;
        this.LIVE_TAB_ENABLED_IN_FOLDER_FILTER = LIVE_TAB_ENABLED_IN_FOLDER_FILTER;
        this.LIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE = LIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE;
        this.PLAY_FROM_PREVIOUS_POSITION = PLAY_FROM_PREVIOUS_POSITION;
        this.VIDEO_MARK_AS_COMPLETE = VIDEO_MARK_AS_COMPLETE;
        this.VOD_COURSES = VOD_COURSES;
        this.VOD_TITLE = VOD_TITLE;
        this.ENABLE_AADHAR = ENABLE_AADHAR;
        this.ENABLE_LINKS_IN_PINNED_MESSAGE = ENABLE_LINKS_IN_PINNED_MESSAGE;
        this.EXAMPUR_STYLE_PAID_COURSE = EXAMPUR_STYLE_PAID_COURSE;
        this.HIDE_COUNT_IN_FOLDER_COURSES = HIDE_COUNT_IN_FOLDER_COURSES;
        this.REMOVE_PDF_DOWNLOAD = REMOVE_PDF_DOWNLOAD;
        this.SHOW_VIEW_DETAILS = SHOW_VIEW_DETAILS;
        this.SUBJECT_TITLE_SCROLLABLE = SUBJECT_TITLE_SCROLLABLE;
        // Player and download values are copied as given, with no range check. An empty, zero or
        // negative text reaches whichever caller parses it.
        this.LIVE_MAX_BUFFER_TIME = LIVE_MAX_BUFFER_TIME;
        this.RECORDED_MAX_BUFFER_TIME = RECORDED_MAX_BUFFER_TIME;
        this.REMOVE_VIDEO_DOWNLOAD = REMOVE_VIDEO_DOWNLOAD;
        this.BUY_NOW_TEXT = BUY_NOW_TEXT;
        this.DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME = DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
        this.VIDEO_PLAYER_TIMEOUT = VIDEO_PLAYER_TIMEOUT;
        this.DEFAULT_CHAT_MODE_IN_LIVE = DEFAULT_CHAT_MODE_IN_LIVE;
    }

    /**
     * Returns null when the key was absent, so a caller needs its own fallback button label.
     */
    public final String getBUY_NOW_TEXT() { return this.BUY_NOW_TEXT; }

    public final String getCHAT_IN_FOLDER_COURSES() { return this.CHAT_IN_FOLDER_COURSES; }

    /**
     * The raw tab configuration text; each caller parses it, and a null means none was sent.
     */
    public final String getCONFIG_FOLDER_COURSE_TABS() { return this.CONFIG_FOLDER_COURSE_TABS; }

    public final String getCONFIG_PAID_COURSE_TABS() { return this.CONFIG_PAID_COURSE_TABS; }

    public final String getCOURSE_WEB_TAB_TITLE() { return this.COURSE_WEB_TAB_TITLE; }

    /**
     * Returned unchecked; an empty or null URL should be treated as no web tab.
     */
    public final String getCOURSE_WEB_TAB_URL() { return this.COURSE_WEB_TAB_URL; }

    /**
     * Raw text whose valid values are decided by the reader; null means the backend gave none.
     */
    public final String getDEFAULT_CHAT_MODE_IN_LIVE() { return this.DEFAULT_CHAT_MODE_IN_LIVE; }

    /**
     * Text, not a duration: the caller picks the unit and parses it, guarding against null.
     */
    public final String getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() { return this.DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME; }

    /**
     * "1".equals(getDISABLE_THUMBNAIL_IN_DETAILS()) tests this flag without a null check and
     * treats an absent key as off.
     */
    public final String getDISABLE_THUMBNAIL_IN_DETAILS() { return this.DISABLE_THUMBNAIL_IN_DETAILS; }

    public final String getDISABLE_VIDEO_POPUP() { return this.DISABLE_VIDEO_POPUP; }

    public final String getENABLE_AADHAR() { return this.ENABLE_AADHAR; }

    public final String getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED() { return this.ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED; }

    public final String getENABLE_FACULTY_IN_COURSE_DETAIL() { return this.ENABLE_FACULTY_IN_COURSE_DETAIL; }

    public final String getENABLE_LINKS_IN_PINNED_MESSAGE() { return this.ENABLE_LINKS_IN_PINNED_MESSAGE; }

    public final String getEXAMPUR_STYLE_PAID_COURSE() { return this.EXAMPUR_STYLE_PAID_COURSE; }

    public final String getFOLDER_CONTENT_SEARCH() { return this.FOLDER_CONTENT_SEARCH; }

    public final String getHIDE_COUNT_IN_FOLDER_COURSES() { return this.HIDE_COUNT_IN_FOLDER_COURSES; }

    public final String getHIDE_REPORT_IN_LIVE() { return this.HIDE_REPORT_IN_LIVE; }

    public final String getHIDE_SCHEDULED_VIDEOS() { return this.HIDE_SCHEDULED_VIDEOS; }

    public final String getLIST_VIEW_IN_RECORDED_TAB() { return this.LIST_VIEW_IN_RECORDED_TAB; }

    /**
     * Parse before use: Integer.parseInt("") or Integer.parseInt(null) throws
     * NumberFormatException.
     */
    public final String getLIVE_MAX_BUFFER_TIME() { return this.LIVE_MAX_BUFFER_TIME; }

    public final String getLIVE_TAB_ENABLED_IN_FOLDER_FILTER() { return this.LIVE_TAB_ENABLED_IN_FOLDER_FILTER; }

    public final String getLIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE() { return this.LIVE_TAB_IN_NOT_PURCHASED_FOLDER_COURSE; }

    /**
     * Null when no live tab name was sent.
     */
    public final String getLIVE_TAB_NAME() { return this.LIVE_TAB_NAME; }

    public final String getPLAY_FROM_PREVIOUS_POSITION() { return this.PLAY_FROM_PREVIOUS_POSITION; }

    /**
     * "1".equals(getPLAY_IN_WAKELOCK()) gives true only for the exact text "1"; "0", null or " 1"
     * all read as off.
     */
    public final String getPLAY_IN_WAKELOCK() { return this.PLAY_IN_WAKELOCK; }

    public final String getPLAY_PROCESSING_VIDEOS() { return this.PLAY_PROCESSING_VIDEOS; }

    /**
     * Same parsing rule as the live buffer value; the two are separate keys and may differ.
     */
    public final String getRECORDED_MAX_BUFFER_TIME() { return this.RECORDED_MAX_BUFFER_TIME; }

    /**
     * Display text for the recorded tab; the folder variant comes from its own key and can differ.
     */
    public final String getRECORDED_TAB_NAME() { return this.RECORDED_TAB_NAME; }

    public final String getRECORDED_TAB_NAME_IN_FOLDER() { return this.RECORDED_TAB_NAME_IN_FOLDER; }

    public final String getREDIRECT_TO_VIDEO_COURSE_DETAIL() { return this.REDIRECT_TO_VIDEO_COURSE_DETAIL; }

    /**
     * As with every flag here, compare with the text "1" rather than parsing it, so a missing key
     * never throws.
     */
    public final String getREMOVE_PDF_DOWNLOAD() { return this.REMOVE_PDF_DOWNLOAD; }

    /**
     * Read the same way as the PDF flag, by string comparison with "1".
     */
    public final String getREMOVE_VIDEO_DOWNLOAD() { return this.REMOVE_VIDEO_DOWNLOAD; }

    public final String getSEARCH_IN_FOLDER_COURSES() { return this.SEARCH_IN_FOLDER_COURSES; }

    public final String getSHOW_CHAT_IN_RECORDED_VIDEOS() { return this.SHOW_CHAT_IN_RECORDED_VIDEOS; }

    public final String getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER() { return this.SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER; }

    public final String getSHOW_LIVE_IN_FREE_COURSES() { return this.SHOW_LIVE_IN_FREE_COURSES; }

    public final String getSHOW_QUALITY_DROPDOWN_IN_PLAYER() { return this.SHOW_QUALITY_DROPDOWN_IN_PLAYER; }

    public final String getSHOW_REQUEST_FORM_IN_MY_COURSES() { return this.SHOW_REQUEST_FORM_IN_MY_COURSES; }

    public final String getSHOW_VIDEO_SIZE() { return this.SHOW_VIDEO_SIZE; }

    public final String getSHOW_VIEW_DETAILS() { return this.SHOW_VIEW_DETAILS; }

    public final String getSUBJECT_TITLE_SCROLLABLE() { return this.SUBJECT_TITLE_SCROLLABLE; }

    /**
     * A "1"/"0" flag compared as text; null when absent.
     */
    public final String getTELEGRAM_TAB() { return this.TELEGRAM_TAB; }

    public final String getTEST_TAB_NAME() { return this.TEST_TAB_NAME; }

    public final String getVIDEO_MARK_AS_COMPLETE() { return this.VIDEO_MARK_AS_COMPLETE; }

    /**
     * Numeric text like the buffer values, so it needs the same null and NumberFormatException
     * guard before use.
     */
    public final String getVIDEO_PLAYER_TIMEOUT() { return this.VIDEO_PLAYER_TIMEOUT; }

    public final String getVIEW_COURSE_IF_NOT_PURCHASED() { return this.VIEW_COURSE_IF_NOT_PURCHASED; }

    public final String getVOD_COURSES() { return this.VOD_COURSES; }

    /**
     * Display text; null when the backend left the key out.
     */
    public final String getVOD_TITLE() { return this.VOD_TITLE; }
}
