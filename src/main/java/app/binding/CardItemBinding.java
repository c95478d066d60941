/*
 * Holds a card layout's root, icon and label. The caller supplies variant to record which layout
 * the views came from, and getRoot returns the card itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {

    // Tells which of the layouts this binding was built for.
    public final int variant;

    public final CardView root;

    public final ImageView icon;

    public final TextView label;

    public CardView getRoot() {
        return this.root;
    }

    public CardItemBinding(CardView root, ImageView icon, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

}
