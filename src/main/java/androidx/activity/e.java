package androidx.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import util.LoginManager;

// The app's own small helpers that the build gathered into this class (user id, text fields,
// inflating, string building, preferences); the package is only where the build put them. It is
// also used as a marker parameter type (TimeLongHolder), hence the public constructor.
public final class e {

    /** The signed-in user's id as a number, as the purchase APIs take it. */
    public static int h(LoginManager loginManager) {
        return Integer.parseInt(loginManager.getUserId());
    }

    /** The length of the text typed in the field. */
    public static int c(EditText editText) {
        return editText.getText().toString().length();
    }

    /** The text typed in the field. */
    public static String i(EditText editText) {
        return editText.getText().toString();
    }

    /** Inflates the layout for the parent's context. */
    public static View e(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }

    /**
     * Puts the binding's root view into the dialog and sets whether it can be cancelled. Bindings
     * are the app's own classes, each with a getRoot() method.
     */
    public static void y(Object binding, Dialog dialog, boolean cancelable) {
        View root;
        try {
            root = (View) binding.getClass().getMethod("getRoot").invoke(binding);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Not a view binding: " + binding, ex);
        }
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
    }

    /** The two texts joined. */
    public static String B(String first, String second) {
        return first + second;
    }

    /** A builder that holds the value followed by the separator. */
    public static StringBuilder t(Object value, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(separator);
        return builder;
    }

    /** Appends the four parts to the builder. */
    public static void A(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** A builder that holds the first text, the number and the second text. */
    public static StringBuilder r(String first, int number, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(number);
        builder.append(second);
        return builder;
    }

    /** Removes a preference. */
    public static void w(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
