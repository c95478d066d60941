/*
 * Wraps the live_poll_layout panel's views. bind takes the inflated LinearLayout root, looks up
 * the question, timer, arrow and option list by id through LiveQuizBinding.required, and the
 * constructor stores the arrow under two field names.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveQuizBinding;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `live_poll_layout` panel under a live chat: the question, its countdown, the
 * arrow that opens the option list (arrowImage / expandIcon) and the options.
 */
public final class PollBinding {
    public final LinearLayout rootView;
    public final TextView questionText;
    public final TextView timerText;
    public final ImageView arrowImage;
    public final ImageView expandIcon;
    public final RecyclerView optionsRecycler;

    /**
     * Takes five views but fills six fields; nothing is inflated here, so a caller building it
     * directly must pass views from one poll layout.
     */
    public PollBinding(@NonNull LinearLayout rootView, @NonNull TextView questionText, @NonNull TextView timerText,
                       @NonNull ImageView arrowImage, @NonNull RecyclerView optionsRecycler) {
        this.rootView = rootView;
        this.questionText = questionText;
        this.timerText = timerText;
        this.arrowImage = arrowImage;
        // expandIcon is the same ImageView as arrowImage, so rotating or hiding either affects the
        // single arrow on screen.
        this.expandIcon = arrowImage;
        this.optionsRecycler = optionsRecycler;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollBinding bind(@NonNull View rootView) {
        return new PollBinding((LinearLayout) rootView, LiveQuizBinding.required(rootView, R.id.question_text),
                LiveQuizBinding.required(rootView, R.id.timer), LiveQuizBinding.required(rootView, R.id.view),
                LiveQuizBinding.required(rootView, R.id.options));
    }
}
