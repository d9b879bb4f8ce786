/*
 * finishClose only marks the given session closed, and a null session throws NullPointerException.
 */
package capture;

public class SyncSessionHandle {
    public boolean closed;

    public static void finishClose(SyncSessionHandle session) {
        session.closed = true;
    }
}
