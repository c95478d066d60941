// Stands in for Play Core's main-thread executor (the type of TaskExecutors.MAIN_THREAD, Play Core
// internals under an invented name): runs each task on the app's main thread.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
