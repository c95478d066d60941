package com.paytm.pgsdk;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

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
