/*
 * Binds the card layout's views. bind takes the root as the CardView and looks up its info_text
 * child; it throws with the resource name when that child is missing.
 */
package app.info;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of home_info_layout: the home screen's information card and its text. */
public final class InfoLayoutBinding {

    public final CardView infoCard;

    public final TextView infoText;

    public InfoLayoutBinding(CardView infoCard, TextView infoText) {
        this.infoCard = infoCard;
        this.infoText = infoText;
    }

    public static InfoLayoutBinding bind(View rootView) {
        TextView infoText = (TextView) ViewFinder.findChildViewById(rootView, R.id.info_text);
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.info_text)));
        }
        // The root itself is cast to CardView, so bind must be given the card's root view.
        return new InfoLayoutBinding((CardView) rootView, infoText);
    }

    public CardView getRoot() {
        return infoCard;
    }
}
