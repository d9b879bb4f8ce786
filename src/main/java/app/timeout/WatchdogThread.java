/*
 * Takes nodes under AsyncTimeout.lock and calls timedOut only after releasing the lock, so other
 * threads can schedule nodes while a callback runs.
 */
package app.timeout;

import app.compat.AppCompatHelper;

public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout node;
            AsyncTimeout.lock.lock();
            try {
                node = AppCompatHelper.takeNextNode();
                // Idle long enough: this watchdog ends, and the next schedule starts another.
                if (node == AsyncTimeout.watchdog) {
                    AsyncTimeout.watchdog = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // The finally block still releases the lock, so an interrupt just restarts the
                // loop.
                continue;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            // A null node is skipped. While watchdog is null, though, a null node matches the
            // check above and ends the thread.
            if (node != null) {
                node.timedOut();
            }
        }
    }
}
