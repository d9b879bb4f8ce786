/*
 * Holds the future of a capture's result, fixed at construction.
 */
package x;

public final class CaptureResult {
    public final p2.ListenableFuture future;

    public CaptureResult(p2.ListenableFuture future) {
        this.future = future;
    }
}
