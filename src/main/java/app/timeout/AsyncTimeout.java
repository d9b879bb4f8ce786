/*
 * The static lock and condition guard the shared heap in head and the watchdog field. Each node's
 * deadline orders it in that heap.
 */
package app.timeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node the watchdog times out once its deadline passes. Callers hold lock around
 * AppCompatHelper.scheduleTimeout and takeNextNode.
 */
public class AsyncTimeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /**
     * 60 seconds is 60000 ms, so THRESHOLD_NANOS is 60000000000 ns.
     */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long THRESHOLD_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    // The queue of scheduled nodes, soonest deadline at index 1.
    public static final TimeoutQueue head = new TimeoutQueue();
    /**
     * WatchdogThread compares each result of takeNextNode with this node, and it sets this field
     * to null before it exits.
     */
    public static AsyncTimeout watchdog;

    public long deadline;
    public int queueState;
    public int status;
    // The node's own deadline, a System.nanoTime() value.
    public long deadlineNanoTime;

    public long remainingNanos() {
        return deadlineNanoTime;
    }

    // Runs on the watchdog thread when the deadline passes.
    protected void timedOut() {
    }
}
