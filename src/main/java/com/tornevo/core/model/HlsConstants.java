package com.tornevo.core.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds HLS attribute names as string constants plus a fixed list of resolution values, shared
 * through the single INSTANCE. The private constructor blocks any other instance.
 */
public final class HlsConstants {
    public static final String BANDWIDTH = "BANDWIDTH";
    public static final String CODECS = "CODECS";
    public static final String RESOLUTION = "RESOLUTION";
    public static final String CC = "CLOSED_CAPTION";
    public static final String FRAME_RATE = "FRAME-RATE";
    public static final HlsConstants INSTANCE = new HlsConstants();
    /**
     * Eight values in ascending order, starting at 0. getRESOLUTION_LIST returns this same list
     * object on every call.
     */
    private static final List<Integer> RESOLUTION_LIST = CollectionsKt.listOf(new Integer[]{0, 144, 240, 360, 480, 720, 1080, 2160});

    private HlsConstants() {
    }

    public final List<Integer> getRESOLUTION_LIST() {
        return RESOLUTION_LIST;
    }
}
