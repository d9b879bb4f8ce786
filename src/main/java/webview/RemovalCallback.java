package webview;

// Awaits the Dart side's answer to removing the strong reference of identifier a.
public final class RemovalCallback {
    public final long a;

    public RemovalCallback(long a) {
        this.a = a;
    }
}
