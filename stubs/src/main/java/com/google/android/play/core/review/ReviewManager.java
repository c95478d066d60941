package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play Core's ReviewManager (com.google.android.play:core, in-app review): asks the
 * Play Store for a review flow, then shows it over an activity (reviewapi.ReviewClient).
 */
public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
