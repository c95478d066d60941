// Stands in for Play Core's TaskExecutors (Play Core internals under an invented name): the
// executor that task listeners run on.
package tasks;

import executors.MainExecutor;

public final class TaskRunners {
    /** Runs listeners on the main thread (TaskExecutors.MAIN_THREAD). */
    public static final MainExecutor MAIN = new MainExecutor();

    private TaskRunners() {
    }
}
