/*
 * The answer goes to the result passed in with each call.
 */
package t3;

// Handles a method call from the Dart side.
public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Y2.MethodResult result);
}
