package android.support.v4.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import timber.log.Timber;

// The app's own small helpers that the build gathered into this class (string building, text
// fields, preferences, toasts); the package is only where the build put them.
public final class b_2 {

    private b_2() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }

    /** Appends the text to the builder and returns the whole. */
    public static String k(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    /** Appends the exception's message to the builder and returns the whole. */
    public static String d(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    /** Appends the throwable's message to the builder and returns the whole. */
    public static String n(Throwable t, StringBuilder builder) {
        builder.append(t.getMessage());
        return builder.toString();
    }

    /** Appends the throwable's message to the builder and returns the whole (a log line). */
    public static String D(Throwable t, StringBuilder builder) {
        builder.append(t.getMessage());
        return builder.toString();
    }

    /** The text typed in the field. */
    public static String c(EditText editText) {
        return editText.getText().toString();
    }

    /** True when nothing is typed in the field. */
    public static boolean B(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /** Stores a string preference. */
    public static void w(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Shows the label followed by the price. */
    public static void y(String label, int price, TextView textView) {
        textView.setText(label + price);
    }

    /** Gives the list a linear layout manager with the given orientation and direction. */
    public static void v(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Shows the throwable's message as a toast. */
    public static void A(Throwable t, Context context, int duration) {
        Toast.makeText(context, t.getMessage(), duration).show();
    }

    /** A map that holds one entry. */
    public static HashMap<String, String> s(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Logs the formatted message and returns a builder that starts with the prefix. */
    public static StringBuilder r(String format, Object[] args, String prefix) {
        Timber.d(format, args);
        return new StringBuilder(prefix);
    }
}
