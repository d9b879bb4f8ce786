/*
 * A result that can be cancelled; the flag says whether interrupting is allowed.
 */
package plugin;

public interface CancelableResult {
    void cancel(boolean mayInterrupt);
}
