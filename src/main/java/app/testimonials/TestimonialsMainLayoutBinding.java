/*
 * Wraps an inflated testimonials_main_layout view, whose root must be a CardView, together with
 * its action button.
 */
package app.testimonials;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of testimonials_main_layout: the home card that invites the user to the testimonials. */
public final class TestimonialsMainLayoutBinding {

    public final CardView rootView;

    public final Button actionButton;

    public TestimonialsMainLayoutBinding(CardView rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    public static TestimonialsMainLayoutBinding bind(View rootView) {
        // The button is required: without testimonials_action_button, bind throws a
        // NullPointerException naming that resource instead of returning a half-filled binding.
        Button actionButton = (Button) ViewFinder.findChildViewById(rootView, R.id.testimonials_action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.testimonials_action_button)));
        }
        return new TestimonialsMainLayoutBinding((CardView) rootView, actionButton);
    }

    public CardView getRoot() {
        return rootView;
    }
}
