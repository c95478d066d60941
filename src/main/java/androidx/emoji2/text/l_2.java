package androidx.emoji2.text;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * The app's R8-merged Runnable for short delayed steps, told apart by id; run() does the step of
 * its id on the target it was made with.
 */
public final class l_2 implements Runnable {
    public final Object target;
    public final int id;

    public l_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 8: {
                // CourseActivity, 200 ms after onSkip() made the loading dialog: show it.
                CourseActivity activity = (CourseActivity) target;
                if (!activity.isFinishing()) {
                    activity.loadingDialog.show();
                }
                return;
            }
            case 13:
                // LivePlayer2Activity, 1 s after a right quiz answer: the quiz question is hidden.
                ((LivePlayer2Activity) target).onLiveQuizEnd();
                return;
            default:
                throw new IllegalStateException("No task with id " + id);
        }
    }
}
