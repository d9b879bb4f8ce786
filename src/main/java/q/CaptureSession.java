/*
 * Holds the Executor that the session's scheduled work is handed to.
 */
package q;

import java.util.concurrent.Executor;

public final class CaptureSession {
    public final Executor executor;

    public CaptureSession(Executor executor) {
        this.executor = executor;
    }
}
