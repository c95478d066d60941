/*
 * Which constructor builds the binding decides which fields are set; the other layout's fields are
 * left null. The quality constructor takes kind from its caller, while the rating constructor
 * fixes it at 0. So a null check on a field tells the two layouts apart, whatever kind holds.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveQuizBinding;

import com.tornevo.officers_academy.R;

/**
 * View binding shared by two card layouts of the recorded-video screen: the quality sheet
 * (`player_quality_layout`: heading, list; kind 10) and the rate-the-teacher dialog
 * (`dialog_rate_teacher`, from inflate: stars and submit button; kind 0). The other layout's
 * fields are null.
 */
public final class NoNetworkBinding {
    /**
     * This is the root of either layout, and both getCardRoot and getRoot return it.
     */
    public final CardView cardRoot;
    public final int kind;
    public final TextView quality;
    public final LinearLayout qualityLayout;
    public final RecyclerView qualityRecycler;
    public final RatingBar ratingBar;
    public final Button submitButton;

    /**
     * Used for the quality sheet, so ratingBar and submitButton stay null.
     */
    public NoNetworkBinding(@NonNull CardView cardRoot, @NonNull TextView quality, @NonNull LinearLayout qualityLayout,
                            @NonNull RecyclerView qualityRecycler, int kind) {
        this.cardRoot = cardRoot;
        this.kind = kind;
        this.quality = quality;
        this.qualityLayout = qualityLayout;
        this.qualityRecycler = qualityRecycler;
        this.ratingBar = null;
        this.submitButton = null;
    }

    /**
     * Used for the rating dialog, so the three quality fields stay null.
     */
    public NoNetworkBinding(@NonNull CardView cardRoot, @NonNull RatingBar ratingBar, @NonNull Button submitButton) {
        this.cardRoot = cardRoot;
        this.kind = 0;
        this.quality = null;
        this.qualityLayout = null;
        this.qualityRecycler = null;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }

    @NonNull
    public CardView getCardRoot() {
        return cardRoot;
    }

    /**
     * Returns the same card as getCardRoot, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return cardRoot;
    }

    /** Inflates the rate-the-teacher dialog. */
    @NonNull
    public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attach set to false, the card comes back unattached, ready to be used
        // as a dialog's content.
        View root = inflater.inflate(R.layout.dialog_rate_teacher, null, false);
        // The cast throws ClassCastException if the layout's root view is not a CardView.
        return new NoNetworkBinding((CardView) root, LiveQuizBinding.required(root, R.id.rating_bar),
                LiveQuizBinding.required(root, R.id.submit_rating));
    }
}
