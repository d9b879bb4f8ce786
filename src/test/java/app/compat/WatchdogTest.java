/*
 * Checks the timeout queue that AppCompatHelper.scheduleTimeout fills and a background watchdog
 * thread drains. Nodes fire in deadline order whatever order they were added in. The watchdog
 * quits once the queue has stayed idle. A node's deadline is the earlier of its timeout and its
 * explicit deadline. Scheduling happens under AsyncTimeout.lock, so every call goes through
 * schedule, which takes and releases that lock.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.timeout.AsyncTimeout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

// Plain JUnit: the watchdog needs the real System.nanoTime.
public class WatchdogTest {
    /**
     * Synchronized because timedOut adds from the watchdog thread while the test thread later
     * reads the list.
     */
    private final List<Long> firedDeadlines = Collections.synchronizedList(new ArrayList<>());

    private AsyncTimeout node(CountDownLatch fired) {
        return new AsyncTimeout() {
            @Override
            protected void timedOut() {
                // A node must never fire before its computed deadline.
                assertTrue(System.nanoTime() >= deadline);
                firedDeadlines.add(deadline);
                fired.countDown();
            }
        };
    }

    private static void schedule(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        AsyncTimeout.lock.lock();
        try {
            AppCompatHelper.scheduleTimeout(node, timeoutNanos, hasDeadline);
        } finally {
            AsyncTimeout.lock.unlock();
        }
    }

    @Test
    public void watchdogTimesNodesOutInDeadlineOrderThenEndsWhenIdle() throws Exception {
        // Twenty firings are awaited: 19 relative timeouts plus one absolute deadline.
        CountDownLatch fired = new CountDownLatch(20);
        // More nodes than the queue first holds, scheduled out of deadline order.
        for (int i = 0; i < 19; i++) {
            // Since 7 and 19 share no factor, i * 7 % 19 visits 0 to 18 once each in scrambled
            // order, giving 100 to 280 ms. For example, i = 1 gives 170 ms and i = 3 gives 120 ms.
            schedule(node(fired), TimeUnit.MILLISECONDS.toNanos(100 + (i * 7 % 19) * 10), false);
        }
        AsyncTimeout deadlineOnly = node(fired);
        deadlineOnly.deadlineNanoTime = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(150);
        // A zero timeout with hasDeadline true leaves deadlineNanoTime alone in play, so the
        // computed deadline equals it exactly.
        schedule(deadlineOnly, 0, true);
        assertEquals(deadlineOnly.deadlineNanoTime, deadlineOnly.deadline);

        assertTrue(fired.await(10, TimeUnit.SECONDS));
        List<Long> sorted = new ArrayList<>(firedDeadlines);
        Collections.sort(sorted);
        // Firing order equals sorted order, so the earliest deadline always fires first despite
        // the scrambled insertion.
        assertEquals(sorted, firedDeadlines);
        assertEquals(2, deadlineOnly.status);

        // Found by name because the static watchdog field is cleared once the thread quits.
        Thread watchdog = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Okio Watchdog")).findFirst().get();
        // With nothing queued, the thread ends after IDLE_TIMEOUT_MILLIS; the extra ten seconds
        // are slack for a slow machine.
        watchdog.join(AsyncTimeout.IDLE_TIMEOUT_MILLIS + 10_000);
        assertFalse(watchdog.isAlive());
        assertNull(AsyncTimeout.watchdog);
    }

    @Test
    public void earlierOfTimeoutAndDeadlineWinsAndOneIsNeeded() {
        AsyncTimeout node = new AsyncTimeout();
        node.deadlineNanoTime = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(50);
        // Deadline 50 ms against timeout 200 ms: the earlier one, 50 ms, becomes the node's
        // deadline.
        schedule(node, TimeUnit.MILLISECONDS.toNanos(200), true);
        assertEquals(node.deadlineNanoTime, node.deadline);
        // With neither a timeout nor a deadline, scheduling fails with AssertionError, and the
        // finally in schedule still releases the lock.
        assertThrows(AssertionError.class, () -> schedule(new AsyncTimeout(), 0, false));
    }
}
