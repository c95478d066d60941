/*
 * Inflates dialog_rating and keeps its root, its rating stars and its submit button; both children
 * are held as plain View, so a caller casts them to the widget type it needs.
 */
package feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of dialog_rating: the stars and the submit button of a rating dialog. */
public final class RatingDialogBinding {
    public final LinearLayout root;
    public final View ratingBar;
    public final View submitButton;

    public RatingDialogBinding(LinearLayout root, View ratingBar, View submitButton) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; the cast requires the layout's top view to be a
        // LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_rating, null, false);
        return new RatingDialogBinding(root, ViewFinder.findChildViewById(root, R.id.rating_bar),
                ViewFinder.findChildViewById(root, R.id.rating_submit));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
