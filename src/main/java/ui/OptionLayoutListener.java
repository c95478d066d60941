package ui;

import android.view.View;

import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * Click handler of a live-quiz option's layout view in LivePlayer2Activity: reports the 1-based
 * option (kind 2 is the only one used).
 */
public final class OptionLayoutListener implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final int option;
    public final int kind;

    public OptionLayoutListener(LivePlayer2Activity activity, int option, int kind) {
        this.activity = activity;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.selectQuizOption(option);
    }
}
