package activities;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.tornevo.core.activity.MainActivity;

/**
 * The Play Store's answer to MainActivity's in-app review request: with a review flow the review
 * card is shown; otherwise the app's store page opens.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final ReviewManager manager;
    public final int kind;

    public ReviewFlowListener(MainActivity activity, ReviewManager manager, int kind) {
        this.activity = activity;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
        } else {
            activity.openRateApp();
        }
    }
}
