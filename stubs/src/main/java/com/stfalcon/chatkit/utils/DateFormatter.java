// Stands in for ChatKit's DateFormatter (com.github.stfalcon:chatkit, not served): how the message
// list writes the date above each day's messages.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    /** The date as the pattern writes it, e.g. "d MMMM yyyy" gives "5 March 2024"; null gives "". */
    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Writes a day's date header; null leaves the list's own "d MMMM yyyy" text. */
    public interface Formatter {
        String format(Date date);
    }
}
