package firebase;

import com.google.android.gms.tasks.OnCompleteListener;

import timber.log.Timber;

/**
 * Shared completion listeners for realtime-database writes whose outcome the caller does not act on.
 */
public interface DatabaseCallbacks {

    /** Logs whether the write went through. */
    OnCompleteListener<Void> ON_COMPLETE = task -> {
        if (task.isSuccessful()) {
            Timber.d("Database write complete");
        } else {
            Timber.d(task.getException(), "Database write failed");
        }
    };
}
