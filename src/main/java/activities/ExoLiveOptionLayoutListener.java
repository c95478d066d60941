package activities;

import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;

/**
 * Click handler of a live-quiz option's layout view: reports the 1-based option to the screen (kind
 * 0 is the only one used).
 */
public final class ExoLiveOptionLayoutListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int option;
    public final int kind;

    public ExoLiveOptionLayoutListener(ExoLiveActivity activity, int option, int kind) {
        this.activity = activity;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onQuizOptionSelected(option);
    }
}
