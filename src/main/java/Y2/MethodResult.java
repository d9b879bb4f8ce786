/*
 * Reports a call's outcome, either success with a value or notImplemented when the call is not
 * handled.
 */
package Y2;

public interface MethodResult {
    void success(Object value);

    void notImplemented();
}
