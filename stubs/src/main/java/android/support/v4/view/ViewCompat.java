package android.support.v4.view;

import android.view.View;

/**
 * The support library's ViewCompat, as GraphView 4.2.2 calls it; hands on to AndroidX's ViewCompat
 * (what a device build's Jetifier does).
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
