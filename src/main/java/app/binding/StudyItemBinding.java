/*
 * Inflates the study_item layout and looks up its four child views, handing them back as final
 * fields on one object whose root is the card. inflate checks the views in a fixed order and stops
 * at the first one that is missing, so a binding is built only when all four were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View binding of layout `study_item` (one study material in StudyAdapter): the card, its
 * picture, title, price and struck-through MRP.
 */
public final class StudyItemBinding {
    public final CardView card;
    public final ImageView image;
    public final TextView title;
    public final TextView priceText;
    public final TextView mrpText;

    public StudyItemBinding(@NonNull CardView card, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView priceText,
                            @NonNull TextView mrpText) {
        this.card = card;
        this.image = image;
        this.title = title;
        this.priceText = priceText;
        this.mrpText = mrpText;
    }

    @NonNull
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static StudyItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout parameters from
        // the parent, while the flag below decides whether the view is attached.
        View root = inflater.inflate(R.layout.study_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the ID looked up last. If image and title are found but price_text is
        // not, id is R.id.price_text when the exception below is thrown, so the message names that
        // view.
        int id = R.id.image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(root, id);
        if (image != null) {
            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(root, id);
            if (title != null) {
                id = R.id.price_text;
                TextView priceText = (TextView) ViewFinder.findChildViewById(root, id);
                if (priceText != null) {
                    id = R.id.mrp_text;
                    TextView mrpText = (TextView) ViewFinder.findChildViewById(root, id);
                    if (mrpText != null) {
                        // The layout's root view is cast to CardView, which is also what getRoot
                        // returns.
                        return new StudyItemBinding((CardView) root, image, title, priceText, mrpText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
