// Stands in for Play Core's TaskCompletionSource (Play Core internals under an invented name): the
// side that completes a task; `task` is the side listeners wait on.
package utils;

import tasks.PendingTask;

public class TaskSource<T> {
    public final PendingTask<T> task = new PendingTask<>();

    /** kind: the id R8 gave this class when it merged it with others; it changes nothing here. */
    public TaskSource(int kind) {
    }

    public boolean trySetResult(T result) {
        return task.setResult(result);
    }

    public boolean trySetException(Exception e) {
        return task.setException(e);
    }
}
