/*
 * Wraps an inflated quiz row: bind checks for the title and then the status icon under the given
 * card, and builds the binding only when both exist.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of quiz_list_content: a quiz (or video doubt) row's card, title and status icon. */
public final class QuizItemBinding {

    public final CardView root;
    public final TextView titleText;
    public final ImageView statusIcon;

    public QuizItemBinding(CardView root, TextView titleText, ImageView statusIcon) {
        this.root = root;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
    }

    public static QuizItemBinding bind(View rootView) {
        // id always holds the last id looked up, so the single exception at the end names the view
        // that was missing; for example, a row with a title but no icon reports quiz_status_icon.
        int id = R.id.quiz_title_text;
        TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.quiz_status_icon;
            ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (statusIcon != null) {
                // The root is cast to CardView only after both lookups succeed.
                return new QuizItemBinding((CardView) rootView, titleText, statusIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public CardView getRoot() {
        return root;
    }
}
