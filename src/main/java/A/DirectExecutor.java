/*
 * Supplies an executor that needs no threads, so an exception from a task reaches the caller of
 * execute.
 */
package A;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    private DirectExecutor() {
    }

    // Runs each task at once, on the calling thread.
    public static Executor get() {
        return Runnable::run;
    }
}
