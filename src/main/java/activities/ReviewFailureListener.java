/*
 * Logs the failed review request's exception through Timber at error level with the message
 * "requestReviewFlow", then sends the user to MainActivity's openRateApp so a rating path still
 * opens.
 */
package activities;

import com.google.android.play.core.tasks.OnFailureListener;
import com.tornevo.core.activity.MainActivity;

import timber.log.Timber;

/** MainActivity's in-app review request failed: the app's store page opens instead. */
public final class ReviewFailureListener implements OnFailureListener {
    public final MainActivity activity;
    public final int kind;

    public ReviewFailureListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "requestReviewFlow");
        activity.openRateApp();
    }
}
