/*
 * Declares closed and finished notifications, each of which is passed the session concerned.
 */
package capture;

public interface SessionHandle {
    void notifyClosed(SessionHandle session);

    void notifyFinished(SessionHandle session);
}
