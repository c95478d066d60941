package app.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's app-events logger (com.facebook.appevents.AppEventsLogger,
 * which no registry serves here), under the name the app's code uses. It sends nothing: events
 * are dropped.
 */
public class FacebookEventLogger {

    public FacebookEventLogger(Context context) {
    }

    /** Logs an app event with its parameters (dropped here). */
    public void logEvent(String eventName, Bundle parameters) {
    }
}
