package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the poll panel laid over the player in landscape (`live_poll_layout`): option
 * list, question, countdown and the arrow that opens the list (also read as liveToggle).
 */
public final class LandscapePollBinding {
    public final LinearLayout rootView;
    public final RecyclerView optionsList;
    public final TextView questionText;
    public final TextView timerText;
    public final ImageView toggleIcon;
    public final ImageView liveToggle;
    public final int variant;

    public LandscapePollBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView optionsList, @NonNull TextView questionText,
                                @NonNull TextView timerText, @NonNull ImageView toggleIcon, int variant) {
        this.rootView = rootView;
        this.optionsList = optionsList;
        this.questionText = questionText;
        this.timerText = timerText;
        this.toggleIcon = toggleIcon;
        this.liveToggle = toggleIcon;
        this.variant = variant;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
