// Stands in for Crashlytics' AnalyticsEventLogger (com.google.firebase:firebase-crashlytics
// internals): where Crashlytics sends its analytics events (e.g. "_ae" for a crash).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
