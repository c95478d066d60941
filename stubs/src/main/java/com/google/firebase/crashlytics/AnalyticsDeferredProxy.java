// Stands in for Crashlytics' AnalyticsDeferredProxy (com.google.firebase:firebase-crashlytics
// internals): hands Crashlytics' analytics events to Firebase Analytics once it is there. Analytics
// never arrives here, so events are dropped with a debug log line, as the SDK does without it.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public class AnalyticsDeferredProxy {
    public volatile AnalyticsEventLogger analyticsEventLogger =
            (name, params) -> Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics: " + name);
}
