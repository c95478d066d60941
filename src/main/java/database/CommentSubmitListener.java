/*
 * One shared, stateless listener logs how a comment write ended: a debug line on success, or an
 * error line with the task's exception on failure.
 */
package database;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

// Logs how writing a doubt comment ended.
public final class CommentSubmitListener implements OnCompleteListener<Void> {
    /**
     * A single instance is enough because the listener holds no state.
     */
    public static final CommentSubmitListener INSTANCE = new CommentSubmitListener();

    private CommentSubmitListener() {
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Timber.d("Comment submitted");
        } else {
            Timber.e(task.getException(), "Comment not submitted");
        }
    }
}
