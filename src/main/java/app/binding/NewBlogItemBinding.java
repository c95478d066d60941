/*
 * Holds the views of a blog list card exactly as the public constructor receives them; it does no
 * lookups of its own, so the caller supplies each view, and rootView and card are the same object
 * only if the caller passes the same one.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of new_blog_item_layout: a card with the blog's thumbnail and title. */
public final class NewBlogItemBinding {

    public final CardView rootView;

    public final ImageView image;

    public final CardView card;

    public final TextView title;

    public NewBlogItemBinding(CardView rootView, ImageView image, CardView card, TextView title, int variant) {
        this.rootView = rootView;
        this.image = image;
        this.card = card;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
