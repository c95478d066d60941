/*
 * A single stateless listener reports how the user-details write ended: a debug line on success,
 * or an error line carrying the task's exception on failure.
 */
package database;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

// Logs how writing the user's details to the doubts board ended.
public final class UserDetailsPushListener implements OnCompleteListener<Void> {
    /**
     * One instance is shared because the listener keeps no state.
     */
    public static final UserDetailsPushListener INSTANCE = new UserDetailsPushListener();

    private UserDetailsPushListener() {
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Timber.d("User details pushed");
        } else {
            Timber.e(task.getException(), "User details not pushed");
        }
    }
}
