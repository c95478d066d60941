/*
 * Each shared listener passes a fixed label, its task's success flag and the task's exception to
 * one helper. The helper logs a debug line on success and an error line with the exception on
 * failure. The listeners hold no state, so one instance of each serves every write.
 */
package database;

import com.google.android.gms.tasks.OnCompleteListener;

import timber.log.Timber;

// Completion listeners of the help-chat and doubts writes; each only logs how its write ended.
public final class ChatCompletionHandlers {

    /**
     * The constructor is private, so the class only holds the static listeners.
     */
    private ChatCompletionHandlers() {
    }

    public static final OnCompleteListener<Void> onChatPushed = task -> log("Chat message pushed", task.isSuccessful(), task.getException());
    public static final OnCompleteListener<Void> onLastMessageSet = task -> log("Last message set", task.isSuccessful(), task.getException());
    public static final OnCompleteListener<Void> onAdminUnreadSet = task -> log("Admin unread count set", task.isSuccessful(), task.getException());
    public static final OnCompleteListener<Void> onLastMessageTimeSet = task -> log("Last message time set", task.isSuccessful(), task.getException());
    public static final OnCompleteListener<Void> onReadStatusUpdated = task -> log("Read status updated", task.isSuccessful(), task.getException());
    public static final OnCompleteListener<Void> onUserDetailsSet = task -> log("User details set", task.isSuccessful(), task.getException());
    /**
     * This listener carries a generic label, for writes that have no dedicated listener of their
     * own.
     */
    public static final OnCompleteListener<Void> ON_COMPLETE = task -> log("Write complete", task.isSuccessful(), task.getException());

    private static void log(String what, boolean successful, Exception e) {
        if (successful) {
            Timber.d("%s", what);
        } else {
            // The exception is passed to Timber as the throwable, so its stack trace is logged
            // with the label.
            Timber.e(e, "%s: failed", what);
        }
    }
}
