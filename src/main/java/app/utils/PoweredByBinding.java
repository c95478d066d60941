package app.utils;

import android.widget.LinearLayout;

/** View binding of powered_by_layout: the "powered by" strip at the foot of the home screen. */
public final class PoweredByBinding {

    public final LinearLayout root;

    public PoweredByBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
