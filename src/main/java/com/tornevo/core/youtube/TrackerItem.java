package com.tornevo.core.youtube;

/**
 * One item of the YouTube player UI's menu (TrackerList).
 */
public final class TrackerItem {
}
