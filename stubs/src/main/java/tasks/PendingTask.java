// Stands in for Play Core's Task implementation (Play Core internals under an invented name): a
// task that its TaskSource completes once, with a result or an error. Listeners wait in `listeners`
// until flush() finds the task complete; each is told once.
package tasks;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class PendingTask<T> extends Task<T> {
    /** Listeners not yet told; add one, then call flush(). */
    public final Queue<CompletionEntry<T>> listeners = new ArrayDeque<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with a result; false if it was already complete. */
    public boolean setResult(T value) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    /** Completes the task with an error; false if it was already complete. */
    public boolean setException(Exception error) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            exception = error;
        }
        flush();
        return true;
    }

    /** Tells every waiting listener, if the task is complete. */
    public void flush() {
        while (true) {
            CompletionEntry<T> entry;
            synchronized (this) {
                if (!complete) return;
                entry = listeners.poll();
            }
            if (entry == null) return;
            entry.deliver(this);
        }
    }

    private Task<T> add(CompletionEntry<T> entry) {
        synchronized (this) {
            listeners.add(entry);
        }
        flush();
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(TaskRunners.MAIN, listener);
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return add(new CompletionEntry<>(executor, listener));
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return add(new CompletionEntry<>(TaskRunners.MAIN, task -> {
            if (task.isSuccessful()) listener.onSuccess(task.getResult());
        }));
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addFailureListener(TaskRunners.MAIN, listener);
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addFailureListener(executor, listener);
    }

    /** Adds a listener told only if the task fails (addOnFailureListener). */
    public Task<T> addFailureListener(Executor executor, OnFailureListener listener) {
        return add(new CompletionEntry<>(executor, task -> {
            if (!task.isSuccessful()) listener.onFailure(task.getException());
        }));
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
