/*
 * Gson builds one Basic from the settings JSON by matching each field's @SerializedName key, so a
 * field is filled only when its key is present and otherwise stays null. The class is final and
 * has no setters: once built, its values do not change through this API, and a new settings reply
 * means a new object. Every value is kept as the raw String sent. Nothing here parses, trims or
 * checks it, so callers convert to boolean or number themselves.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "basic" section of the app settings: home screen blocks, sliders, pop-ups, notifications,
 * downloads and other app-wide switches. Flags are "1" (on) or "0" (off); delays and times are
 * numbers sent as strings.
 */
public final class Basic {
    /**
     * Fields follow the order of the constructor parameters, not alphabetical order, while the
     * getters further down are alphabetical, so look a key up by name rather than by position. The
     * annotation decides which JSON key fills a field: renaming only the Java field still parses,
     * but editing the key string leaves that field null.
     */
    @SerializedName("APP_CATEGORY_IN_HOME") private String APP_CATEGORY_IN_HOME;
    @SerializedName("APP_LOGO_FOR_SHARING") private String APP_LOGO_FOR_SHARING;
    @SerializedName("CONTINUOUS_POP_UPS") private String CONTINUOUS_POP_UPS;
    @SerializedName("DYNAMIC_BOTTOM_MENU") private String DYNAMIC_BOTTOM_MENU;
    @SerializedName("HIDE_SLIDER") private String HIDE_SLIDER;
    @SerializedName("MY_COURSE_IN_MY_ZONE") private String MY_COURSE_IN_MY_ZONE;
    @SerializedName("OFFLINE_DOWNLOAD_VIDEO_PLAY") private String OFFLINE_DOWNLOAD_VIDEO_PLAY;
    @SerializedName("PDF_IN_DOWNLOADS") private String PDF_IN_DOWNLOADS;
    @SerializedName("RATE_TEACHER") private String RATE_TEACHER;
    @SerializedName("RECENT_CLASSES_IN_MY_ZONE") private String RECENT_CLASSES_IN_MY_ZONE;
    @SerializedName("SHOW_SOCIALS_IN_HOME") private String SHOW_SOCIALS_IN_HOME;
    /**
     * A number sent as a String. Integer.parseInt on it throws NumberFormatException when the key
     * is missing (null) or the text is not a plain integer, such as "" or "3s", so a caller has to
     * supply its own default.
     */
    @SerializedName("SLIDER_DELAY") private String SLIDER_DELAY;
    @SerializedName("TIMETABLE_IN_MY_ZONE") private String TIMETABLE_IN_MY_ZONE;
    @SerializedName("VIDEOS_IN_DOWNLOADS") private String VIDEOS_IN_DOWNLOADS;
    @SerializedName("VIEW_PDF_IN_ON_PAUSE") private String VIEW_PDF_IN_ON_PAUSE;
    @SerializedName("WATER_MARK_FOR_VIDEOS") private String WATER_MARK_FOR_VIDEOS;
    /**
     * Only the key name says minutes, and nothing here converts. A reader turning "15" into
     * milliseconds must do the arithmetic itself: 15 × 60 × 1000 = 900000.
     */
    @SerializedName("MARKETING_NOTIFICATIONS_DELAY_IN_MINS") private String MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    @SerializedName("NEW_UI_IN_FOLDER_COURSES") private String NEW_UI_IN_FOLDER_COURSES;
    @SerializedName("NOTES_TITLE_SCROLLABLE") private String NOTES_TITLE_SCROLLABLE;
    @SerializedName("SHOW_UNPURCHASED_COURSES") private String SHOW_UNPURCHASED_COURSES;
    /**
     * Text like the other numbers. A value of "0" or a missing key (null) reaches the caller
     * unchanged, with no default applied here.
     */
    @SerializedName("MARKETING_NOTIFICATIONS_FREQUENCY") private String MARKETING_NOTIFICATIONS_FREQUENCY;
    @SerializedName("PDF_NOTES_CATEGORIZED") private String PDF_NOTES_CATEGORIZED;
    @SerializedName("POWERED_BY_APPX") private String POWERED_BY_APPX;
    /**
     * Kept as text in whatever form the backend uses; this class imposes no format on it.
     */
    @SerializedName("RANDOM_NOTIFICATION_TIME") private String RANDOM_NOTIFICATION_TIME;
    @SerializedName("ADD_TO_CART") private String ADD_TO_CART;
    @SerializedName("CARD_TYPE_SLIDER") private String CARD_TYPE_SLIDER;
    /**
     * CODE_LAB_LINK and CODE_LAB_HELP hold text as sent, not "1"/"0" flags. An empty string and a
     * missing key (null) stay distinct values here.
     */
    @SerializedName("CODE_LAB_LINK") private String CODE_LAB_LINK;
    @SerializedName("CODE_LAB_HELP") private String CODE_LAB_HELP;
    @SerializedName("FEATURED_FOLDER_COURSES_IN_HOME") private String FEATURED_FOLDER_COURSES_IN_HOME;
    @SerializedName("FOLDER_FILTER_ONE_IN_HOME") private String FOLDER_FILTER_ONE_IN_HOME;
    @SerializedName("FOLDER_FILTER_TWO_IN_HOME") private String FOLDER_FILTER_TWO_IN_HOME;
    @SerializedName("INFO_IN_HOME") private String INFO_IN_HOME;
    @SerializedName("INTERESTED_PAYMENT_FLOW") private String INTERESTED_PAYMENT_FLOW;
    @SerializedName("IN_APP_UPDATE") private String IN_APP_UPDATE;
    @SerializedName("MAIN_TILE_IN_HOME") private String MAIN_TILE_IN_HOME;
    /**
     * Read like SLIDER_DELAY: a number as a String, with no default and null when absent.
     */
    @SerializedName("POPUP_DELAY") private String POPUP_DELAY;
    @SerializedName("SECONDARY_MAIN_TILE_IN_HOME") private String SECONDARY_MAIN_TILE_IN_HOME;
    @SerializedName("SEPARATE_PURCHASES_IN_MY_PURCHASES") private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
    /**
     * An expiry time stored as a String. The class keeps no unit or time zone for it, so "0" and
     * "" pass through untouched.
     */
    @SerializedName("DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME") private String DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
    @SerializedName("ENABLE_TRENDING") private String ENABLE_TRENDING;
    @SerializedName("HELPLINE_IN_HOME") private String HELPLINE_IN_HOME;
    @SerializedName("HORIZONTAL_LAYOUT_FOR_TILES") private String HORIZONTAL_LAYOUT_FOR_TILES;
    @SerializedName("SHOW_FOLDER_DETAIL_TAB_ON_SLIDER") private String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    @SerializedName("SHOW_PAYMENT_FORM") private String SHOW_PAYMENT_FORM;
    @SerializedName("SHOW_TESTIMONIALS") private String SHOW_TESTIMONIALS;
    /**
     * Stored like the rest; nothing here limits it to "1" or "0".
     */
    @SerializedName("TESTIMONIAL_DISPLAY") private String TESTIMONIAL_DISPLAY;

    /**
     * Arguments follow the order of the backend's JSON section. The unusedN parameters are values the
     * backend sends that the app never reads: they are accepted and not kept.
     */
    public Basic(String APP_CATEGORY_IN_HOME, String APP_LOGO_FOR_SHARING, String CONTINUOUS_POP_UPS,
                 String DYNAMIC_BOTTOM_MENU, String HIDE_SLIDER, String MY_COURSE_IN_MY_ZONE,
                 String OFFLINE_DOWNLOAD_VIDEO_PLAY, String unused1, String PDF_IN_DOWNLOADS,
                 String RATE_TEACHER, String RECENT_CLASSES_IN_MY_ZONE, String SHOW_SOCIALS_IN_HOME,
                 String SLIDER_DELAY, String unused2, String TIMETABLE_IN_MY_ZONE, String unused3,
                 String VIDEOS_IN_DOWNLOADS, String VIEW_PDF_IN_ON_PAUSE, String WATER_MARK_FOR_VIDEOS,
                 String MARKETING_NOTIFICATIONS_DELAY_IN_MINS, String NEW_UI_IN_FOLDER_COURSES,
                 String NOTES_TITLE_SCROLLABLE, String unused4, String SHOW_UNPURCHASED_COURSES, String unused5,
                 String unused6, String unused7, String MARKETING_NOTIFICATIONS_FREQUENCY, String unused8,
                 String PDF_NOTES_CATEGORIZED, String unused9, String POWERED_BY_APPX,
                 String RANDOM_NOTIFICATION_TIME, String unused10, String unused11, String unused12,
                 String unused13, String ADD_TO_CART, String unused14, String CARD_TYPE_SLIDER,
                 String CODE_LAB_LINK, String CODE_LAB_HELP, String FEATURED_FOLDER_COURSES_IN_HOME,
                 String FOLDER_FILTER_ONE_IN_HOME, String FOLDER_FILTER_TWO_IN_HOME, String INFO_IN_HOME,
                 String INTERESTED_PAYMENT_FLOW, String IN_APP_UPDATE, String unused15, String unused16,
                 String MAIN_TILE_IN_HOME, String POPUP_DELAY, String SECONDARY_MAIN_TILE_IN_HOME,
                 String SEPARATE_PURCHASES_IN_MY_PURCHASES, String unused17, String unused18,
                 String DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME, String ENABLE_TRENDING,
                 String HELPLINE_IN_HOME, String HORIZONTAL_LAYOUT_FOR_TILES,
                 String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER, String SHOW_PAYMENT_FORM, String SHOW_TESTIMONIALS,
                 String TESTIMONIAL_DISPLAY, String unused19) {
        // This constructor matters only when code builds a Basic by hand, because Gson fills
        // fields by key and never passes values through these parameters. Each field gets the
        // argument of the same name, and every unusedN parameter is skipped. Since all parameters
        // are Strings, an argument passed one slot off still compiles: a value meant for
        // PDF_IN_DOWNLOADS placed one slot early lands in unused1 and is lost, while its
        // neighbours shift as well.
        this.APP_CATEGORY_IN_HOME = APP_CATEGORY_IN_HOME;
        this.APP_LOGO_FOR_SHARING = APP_LOGO_FOR_SHARING;
        this.CONTINUOUS_POP_UPS = CONTINUOUS_POP_UPS;
        this.DYNAMIC_BOTTOM_MENU = DYNAMIC_BOTTOM_MENU;
        this.HIDE_SLIDER = HIDE_SLIDER;
        this.MY_COURSE_IN_MY_ZONE = MY_COURSE_IN_MY_ZONE;
        // unused1 sits between this parameter and PDF_IN_DOWNLOADS, so the assignments jump
        // straight from one to the other.
        this.OFFLINE_DOWNLOAD_VIDEO_PLAY = OFFLINE_DOWNLOAD_VIDEO_PLAY;
        this.PDF_IN_DOWNLOADS = PDF_IN_DOWNLOADS;
        this.RATE_TEACHER = RATE_TEACHER;
        this.RECENT_CLASSES_IN_MY_ZONE = RECENT_CLASSES_IN_MY_ZONE;
        this.SHOW_SOCIALS_IN_HOME = SHOW_SOCIALS_IN_HOME;
        // unused2 and unused3 fall around TIMETABLE_IN_MY_ZONE in the parameter list, which is why
        // the next two assignments skip over them.
        this.SLIDER_DELAY = SLIDER_DELAY;
        this.TIMETABLE_IN_MY_ZONE = TIMETABLE_IN_MY_ZONE;
        this.VIDEOS_IN_DOWNLOADS = VIDEOS_IN_DOWNLOADS;
        this.VIEW_PDF_IN_ON_PAUSE = VIEW_PDF_IN_ON_PAUSE;
        this.WATER_MARK_FOR_VIDEOS = WATER_MARK_FOR_VIDEOS;
        this.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
        this.NEW_UI_IN_FOLDER_COURSES = NEW_UI_IN_FOLDER_COURSES;
        this.NOTES_TITLE_SCROLLABLE = NOTES_TITLE_SCROLLABLE;
        this.SHOW_UNPURCHASED_COURSES = SHOW_UNPURCHASED_COURSES;
        this.MARKETING_NOTIFICATIONS_FREQUENCY = MARKETING_NOTIFICATIONS_FREQUENCY;
        this.PDF_NOTES_CATEGORIZED = PDF_NOTES_CATEGORIZED;
        this.POWERED_BY_APPX = POWERED_BY_APPX;
        this.RANDOM_NOTIFICATION_TIME = RANDOM_NOTIFICATION_TIME;
        this.ADD_TO_CART = ADD_TO_CART;
        this.CARD_TYPE_SLIDER = CARD_TYPE_SLIDER;
        this.CODE_LAB_LINK = CODE_LAB_LINK;
        this.CODE_LAB_HELP = CODE_LAB_HELP;
        this.FEATURED_FOLDER_COURSES_IN_HOME = FEATURED_FOLDER_COURSES_IN_HOME;
        this.FOLDER_FILTER_ONE_IN_HOME = FOLDER_FILTER_ONE_IN_HOME;
        this.FOLDER_FILTER_TWO_IN_HOME = FOLDER_FILTER_TWO_IN_HOME;
        this.INFO_IN_HOME = INFO_IN_HOME;
        this.INTERESTED_PAYMENT_FLOW = INTERESTED_PAYMENT_FLOW;
        this.IN_APP_UPDATE = IN_APP_UPDATE;
        this.MAIN_TILE_IN_HOME = MAIN_TILE_IN_HOME;
        this.POPUP_DELAY = POPUP_DELAY;
        this.SECONDARY_MAIN_TILE_IN_HOME = SECONDARY_MAIN_TILE_IN_HOME;
        this.SEPARATE_PURCHASES_IN_MY_PURCHASES = SEPARATE_PURCHASES_IN_MY_PURCHASES;
        this.DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME = DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
        this.ENABLE_TRENDING = ENABLE_TRENDING;
        this.HELPLINE_IN_HOME = HELPLINE_IN_HOME;
        this.HORIZONTAL_LAYOUT_FOR_TILES = HORIZONTAL_LAYOUT_FOR_TILES;
        this.SHOW_FOLDER_DETAIL_TAB_ON_SLIDER = SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
        this.SHOW_PAYMENT_FORM = SHOW_PAYMENT_FORM;
        this.SHOW_TESTIMONIALS = SHOW_TESTIMONIALS;
        this.TESTIMONIAL_DISPLAY = TESTIMONIAL_DISPLAY;
    }

    /**
     * Each getter returns the stored String as is, so null means the key was absent. For flags,
     * "1".equals(value) is false for null, while value.equals("1") throws NullPointerException.
     */
    public final String getADD_TO_CART() { return this.ADD_TO_CART; }

    public final String getAPP_CATEGORY_IN_HOME() { return this.APP_CATEGORY_IN_HOME; }

    public final String getAPP_LOGO_FOR_SHARING() { return this.APP_LOGO_FOR_SHARING; }

    public final String getCARD_TYPE_SLIDER() { return this.CARD_TYPE_SLIDER; }

    public final String getCODE_LAB_HELP() { return this.CODE_LAB_HELP; }

    public final String getCODE_LAB_LINK() { return this.CODE_LAB_LINK; }

    public final String getCONTINUOUS_POP_UPS() { return this.CONTINUOUS_POP_UPS; }

    /**
     * Returns the expiry text untouched; converting it and comparing it with the current time is
     * left to the caller.
     */
    public final String getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() { return this.DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME; }

    public final String getDYNAMIC_BOTTOM_MENU() { return this.DYNAMIC_BOTTOM_MENU; }

    public final String getENABLE_TRENDING() { return this.ENABLE_TRENDING; }

    public final String getFEATURED_FOLDER_COURSES_IN_HOME() { return this.FEATURED_FOLDER_COURSES_IN_HOME; }

    public final String getFOLDER_FILTER_ONE_IN_HOME() { return this.FOLDER_FILTER_ONE_IN_HOME; }

    public final String getFOLDER_FILTER_TWO_IN_HOME() { return this.FOLDER_FILTER_TWO_IN_HOME; }

    public final String getHELPLINE_IN_HOME() { return this.HELPLINE_IN_HOME; }

    public final String getHIDE_SLIDER() { return this.HIDE_SLIDER; }

    public final String getHORIZONTAL_LAYOUT_FOR_TILES() { return this.HORIZONTAL_LAYOUT_FOR_TILES; }

    public final String getINFO_IN_HOME() { return this.INFO_IN_HOME; }

    public final String getINTERESTED_PAYMENT_FLOW() { return this.INTERESTED_PAYMENT_FLOW; }

    public final String getIN_APP_UPDATE() { return this.IN_APP_UPDATE; }

    public final String getMAIN_TILE_IN_HOME() { return this.MAIN_TILE_IN_HOME; }

    /**
     * Returns the text as sent, for example "15", with no unit conversion applied.
     */
    public final String getMARKETING_NOTIFICATIONS_DELAY_IN_MINS() { return this.MARKETING_NOTIFICATIONS_DELAY_IN_MINS; }

    /**
     * May be null or any text. Integer.parseInt(null) throws NumberFormatException, not
     * NullPointerException, so one catch covers both a missing and a malformed value.
     */
    public final String getMARKETING_NOTIFICATIONS_FREQUENCY() { return this.MARKETING_NOTIFICATIONS_FREQUENCY; }

    public final String getMY_COURSE_IN_MY_ZONE() { return this.MY_COURSE_IN_MY_ZONE; }

    public final String getNEW_UI_IN_FOLDER_COURSES() { return this.NEW_UI_IN_FOLDER_COURSES; }

    public final String getNOTES_TITLE_SCROLLABLE() { return this.NOTES_TITLE_SCROLLABLE; }

    public final String getOFFLINE_DOWNLOAD_VIDEO_PLAY() { return this.OFFLINE_DOWNLOAD_VIDEO_PLAY; }

    public final String getPDF_IN_DOWNLOADS() { return this.PDF_IN_DOWNLOADS; }

    public final String getPDF_NOTES_CATEGORIZED() { return this.PDF_NOTES_CATEGORIZED; }

    /**
     * Same rules as the other delays. "" and null both fail Integer.parseInt, and nothing here
     * substitutes a value.
     */
    public final String getPOPUP_DELAY() { return this.POPUP_DELAY; }

    public final String getPOWERED_BY_APPX() { return this.POWERED_BY_APPX; }

    public final String getRANDOM_NOTIFICATION_TIME() { return this.RANDOM_NOTIFICATION_TIME; }

    public final String getRATE_TEACHER() { return this.RATE_TEACHER; }

    public final String getRECENT_CLASSES_IN_MY_ZONE() { return this.RECENT_CLASSES_IN_MY_ZONE; }

    public final String getSECONDARY_MAIN_TILE_IN_HOME() { return this.SECONDARY_MAIN_TILE_IN_HOME; }

    public final String getSEPARATE_PURCHASES_IN_MY_PURCHASES() { return this.SEPARATE_PURCHASES_IN_MY_PURCHASES; }

    public final String getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER() { return this.SHOW_FOLDER_DETAIL_TAB_ON_SLIDER; }

    public final String getSHOW_PAYMENT_FORM() { return this.SHOW_PAYMENT_FORM; }

    public final String getSHOW_SOCIALS_IN_HOME() { return this.SHOW_SOCIALS_IN_HOME; }

    public final String getSHOW_TESTIMONIALS() { return this.SHOW_TESTIMONIALS; }

    public final String getSHOW_UNPURCHASED_COURSES() { return this.SHOW_UNPURCHASED_COURSES; }

    /**
     * A value with surrounding spaces, such as " 5", also fails Integer.parseInt, because nothing
     * here trims it.
     */
    public final String getSLIDER_DELAY() { return this.SLIDER_DELAY; }

    public final String getTESTIMONIAL_DISPLAY() { return this.TESTIMONIAL_DISPLAY; }

    public final String getTIMETABLE_IN_MY_ZONE() { return this.TIMETABLE_IN_MY_ZONE; }

    public final String getVIDEOS_IN_DOWNLOADS() { return this.VIDEOS_IN_DOWNLOADS; }

    public final String getVIEW_PDF_IN_ON_PAUSE() { return this.VIEW_PDF_IN_ON_PAUSE; }

    /**
     * Last getter. Each of the 46 stored fields has exactly one getter, and no unusedN value can
     * be read back.
     */
    public final String getWATER_MARK_FOR_VIDEOS() { return this.WATER_MARK_FOR_VIDEOS; }
}
