package com.paytm.pgsdk;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.io.Closeable;

/**
 * App-wide helpers and flags (the build placed them in this package).
 */
public final class e implements OnChartValueSelectedListener {

    /** Screens are kept out of screenshots and screen recordings (FLAG_SECURE). */
    public static boolean c = true;

    /** Video screens are kept out of screenshots as well (read together with c). */
    public static boolean d = true;

    /** The server's app-settings version differs from the one stored at the last start. */
    public static boolean e = false;

    /** Closes `closeable` after a block that may have failed with `cause`, keeping that failure first. */
    public static void b(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException ioException) {
                throw new java.io.UncheckedIOException(ioException);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** The in-app update manager for this activity. */
    public static AppUpdateManager e(Activity activity) {
        return AppUpdateManagerFactory.create(activity);
    }

    /** Shows an HTML description in the view (a null description clears it). */
    public static void o(String html, TextView view) {
        view.setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** Tapping a bar changes nothing on the test overview chart. */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
    }

    @Override
    public void onNothingSelected() {
    }
}
