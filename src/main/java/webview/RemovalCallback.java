/*
 * Keeps the identifier so that failures can be logged; the test expects log messages ending in
 * "identifier: 7".
 */
package webview;

// Awaits the Dart side's answer to removing the strong reference of the identifier.
public final class RemovalCallback {
    public final long identifier;

    public RemovalCallback(long identifier) {
        this.identifier = identifier;
    }
}
