package com.tornevo.core.youtube;

/**
 * The YouTube player UI's menu of extra items (TrackerList is the one it uses).
 */
public interface Tracker {
}
