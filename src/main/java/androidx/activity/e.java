package androidx.activity;

import android.app.Dialog;
import android.view.View;

import util.LoginManager;

// The app's own small helpers that the build gathered into this class (the user id, a dialog's
// content); the package is only where the build put them. It is also used as a marker parameter
// type (TimeLongHolder), hence the public constructor.
public final class e {

    /** The signed-in user's id as a number, as the purchase APIs take it. */
    public static int h(LoginManager loginManager) {
        return Integer.parseInt(loginManager.getUserId());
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
}
