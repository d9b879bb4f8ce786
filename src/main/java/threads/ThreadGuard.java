/*
 * Throws IllegalStateException unless called on the main looper's thread. A thread that has no
 * looper fails as well.
 */
package threads;

import android.os.Looper;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
