/*
 * Holds a header row's container and label. The two-argument constructor sets variant 0 and the
 * three-argument one sets variant 1, which is the only difference between the bindings they
 * produce.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderItemBinding {

    // Tells which of the layouts this binding was built for.
    public final int variant;

    public final LinearLayout container;

    public final TextView label;

    public HeaderItemBinding(LinearLayout container, TextView label) {
        this.variant = 0;
        this.container = container;
        this.label = label;
    }

    public HeaderItemBinding(LinearLayout container, TextView label, FrameLayout frame) {
        this.variant = 1;
        this.container = container;
        this.label = label;
    }

}
