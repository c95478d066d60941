// Stands in for Crashlytics' user-id persisting job (com.google.firebase:firebase-crashlytics
// internals, under an invented name): if the store's user id is marked as changed, clears the mark
// and keeps the id as FirebaseCrashlytics' user id.
package crashmeta;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Callable;

public class UserIdPersistTask implements Callable<Object> {
    private final UserInfoStore store;

    /** kind: the id R8 gave this class when it merged it with others; it changes nothing here. */
    public UserIdPersistTask(UserInfoStore store, int kind) {
        this.store = store;
    }

    @Override
    public Object call() {
        String userId;
        synchronized (store.userIdRef) {
            if (!store.userIdRef.isMarked()) return null;
            userId = store.userIdRef.getReference();
            store.userIdRef.set(userId, false);
        }
        FirebaseCrashlytics.getInstance().setUserId(userId);
        return null;
    }
}
