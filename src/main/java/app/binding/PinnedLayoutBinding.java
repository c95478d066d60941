/*
 * Wraps a pinned_layout view that is already inflated, so the caller owns the root: bind casts the
 * root to LinearLayout and looks up its single text child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of pinned_layout: the pinned message above a player screen's chat. */
public final class PinnedLayoutBinding {
    public final LinearLayout rootLayout;
    public final TextView pinnedText;

    public PinnedLayoutBinding(LinearLayout rootLayout, TextView pinnedText) {
        this.rootLayout = rootLayout;
        this.pinnedText = pinnedText;
    }

    public static PinnedLayoutBinding bind(View view) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new PinnedLayoutBinding((LinearLayout) view, (TextView) ViewFinder.findChildViewById(view, R.id.pinned_text));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
