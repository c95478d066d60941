// Stands in for Play Core's queued task listener (Play Core internals under an invented name): one
// OnCompleteListener and the executor it is told on.
package tasks;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public class CompletionEntry<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public CompletionEntry(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Tells the listener, on its executor, that the task has completed. */
    void deliver(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
