package com.google.android.play.core.review;

/**
 * Stand-in for Play Core's ReviewInfo (com.google.android.play:core, in-app review): the Play
 * Store's go-ahead to show the review card. The stand-in's is a no-op one: launching it shows
 * nothing.
 */
public final class ReviewInfo {
    public ReviewInfo() {
    }
}
