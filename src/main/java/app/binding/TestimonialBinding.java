/*
 * Inflates the testimonial screen with no parent and binds its rating bar, review field and submit
 * button, so the rest of the app can reach them as fields. bind throws as soon as one of the three
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import com.tornevo.officers_academy.R;
import views.ViewFinder;

/** View binding of layout activity_testimonial. */
public final class TestimonialBinding {
    private final LinearLayout rootView;
    public final RatingBar ratingBar;
    public final EditText reviewInput;
    public final Button submitButton;

    private TestimonialBinding(LinearLayout rootView, RatingBar ratingBar, EditText reviewInput, Button submitButton) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.reviewInput = reviewInput;
        this.submitButton = submitButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater drops the layout_ attributes on the layout's root.
        return bind(inflater.inflate(R.layout.activity_testimonial, null, false));
    }

    @NonNull
    public static TestimonialBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If the rating bar is found but the review field is
        // not, the message carries the resource name of testimonial_review, and the submit button
        // is never searched.
        int id = R.id.testimonial_rating;
        RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(rootView, id);
        if (ratingBar != null) {
            id = R.id.testimonial_review;
            EditText reviewInput = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (reviewInput != null) {
                id = R.id.testimonial_submit;
                Button submitButton = (Button) ViewFinder.findChildViewById(rootView, id);
                if (submitButton != null) {
                    // The cast needs the layout root to be a LinearLayout.
                    return new TestimonialBinding((LinearLayout) rootView, ratingBar, reviewInput, submitButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
