/*
 * Names two download qualities, high and low, and exposes them as a Kotlin EnumEntries list built
 * once from values().
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoDownloadQuality {
    HIGH_QUALITY,
    LOW_QUALITY;

    private static final EnumEntries<VideoDownloadQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VideoDownloadQuality> getEntries() {
        return $ENTRIES;
    }
}
