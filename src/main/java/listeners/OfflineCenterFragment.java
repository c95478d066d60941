package listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.officers_academy.R;

/**
 * The test screen's review star (id 6): marks the shown question for review, or unmarks it back to
 * answered or not answered, and updates the star.
 */
public final class OfflineCenterFragment implements View.OnClickListener {
    private final TestActivity activity;
    private final int id;

    public OfflineCenterFragment(TestActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentQuestion == null) {
            return;
        }
        int state = 3;
        if (activity.currentQuestion.getState() == 3) {
            state = 1;
            for (TestOptionModel option : activity.currentQuestion.getTestOptionModelArrayList()) {
                if (option.isSelected()) {
                    state = 2;
                }
            }
        }
        activity.setReviewState(state);
        activity.currentQuestion.setState(state);
        activity.markedForReviewIcon.setImageResource(state == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
    }
}
