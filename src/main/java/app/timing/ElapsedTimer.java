/*
 * Reports whether more than three seconds have passed since construction. Time is measured with
 * elapsedRealtime, which keeps counting through deep sleep.
 */
package app.timing;

import android.os.SystemClock;

public final class ElapsedTimer {
    public final long startedAt = SystemClock.elapsedRealtime();

    public final boolean hasElapsed() {
        // The comparison is strict, so exactly 3000 ms still returns false.
        return SystemClock.elapsedRealtime() - startedAt > 3000L;
    }
}
