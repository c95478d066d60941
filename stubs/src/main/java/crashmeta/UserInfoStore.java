// Stands in for Crashlytics' UserMetadata (com.google.firebase:firebase-crashlytics internals, under
// an invented name): the user id attached to crash reports (marked while not yet persisted) and
// the background worker that persists it.
package crashmeta;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicMarkableReference;

public class UserInfoStore {
    public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);
    public final BackgroundWorker worker = new BackgroundWorker();

    /** Crashlytics' background worker: runs submitted work one at a time, in order. */
    public static final class BackgroundWorker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "Crashlytics Exception Handler");
            t.setDaemon(true);
            return t;
        });

        public <T> Future<T> submit(Callable<T> task) {
            return executor.submit(task);
        }
    }
}
