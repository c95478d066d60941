/*
 * Binds the result card of a finished live quiz. bind casts the root to RelativeLayout, then looks
 * up the card, picture, score, overview and close button with LiveQuizBinding.required, so any
 * missing id throws a NullPointerException that names it. resultLayout holds the same object as
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `live_quiz_result_layout` card shown when a live quiz ends: picture, score,
 * overview and close button.
 */
public final class LiveQuizResultBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout resultLayout;
    public final CardView resultCard;
    public final ImageView resultImage;
    public final TextView scoreText;
    public final TextView overviewText;
    public final Button closeButton;

    public LiveQuizResultBinding(@NonNull RelativeLayout rootView, @NonNull CardView resultCard, @NonNull ImageView resultImage,
                                 @NonNull TextView scoreText, @NonNull TextView overviewText, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.resultLayout = rootView;
        this.resultCard = resultCard;
        this.resultImage = resultImage;
        this.scoreText = scoreText;
        this.overviewText = overviewText;
        this.closeButton = closeButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveQuizResultBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the root cast runs first, and a wrong root
        // type fails before any view is searched.
        return new LiveQuizResultBinding((RelativeLayout) rootView, LiveQuizBinding.required(rootView, R.id.result_card),
                LiveQuizBinding.required(rootView, R.id.result_image), LiveQuizBinding.required(rootView, R.id.score_text),
                LiveQuizBinding.required(rootView, R.id.overview_text), LiveQuizBinding.required(rootView, R.id.close_button));
    }
}
