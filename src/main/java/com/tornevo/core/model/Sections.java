package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "sections" part of the app settings: which items the main toolbar shows (notification bell,
 * search, broadcast). Flags are "1" (on) or "0" (off).
 */
public final class Sections {
    @SerializedName("TOOLBAR_NOTIFICATION") private String TOOLBAR_NOTIFICATION;
    @SerializedName("TOOLBAR_SEARCH") private String TOOLBAR_SEARCH;
    @SerializedName("TOOLBAR_BROADCAST") private String TOOLBAR_BROADCAST;

    /**
     * Arguments follow the order of the backend's JSON section. The unusedN parameters are values the
     * backend sends that the app never reads: they are accepted and not kept.
     */
    public Sections(String unused1, String TOOLBAR_NOTIFICATION, String TOOLBAR_SEARCH,
                    String TOOLBAR_BROADCAST) {
        this.TOOLBAR_NOTIFICATION = TOOLBAR_NOTIFICATION;
        this.TOOLBAR_SEARCH = TOOLBAR_SEARCH;
        this.TOOLBAR_BROADCAST = TOOLBAR_BROADCAST;
    }

    public final String getTOOLBAR_BROADCAST() { return this.TOOLBAR_BROADCAST; }

    public final String getTOOLBAR_NOTIFICATION() { return this.TOOLBAR_NOTIFICATION; }

    public final String getTOOLBAR_SEARCH() { return this.TOOLBAR_SEARCH; }
}
