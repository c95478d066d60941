// Stands in for Play Core's TaskExecutors (Play Core internals under an invented name): the
// executor that task listeners run on.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskRunners {
    /** Runs listeners on the main thread (TaskExecutors.MAIN_THREAD, an Executor). */
    public static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskRunners() {
    }
}
