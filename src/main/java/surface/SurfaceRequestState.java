/*
 * Both references are set once at construction and never reassigned, so a state object always
 * describes the same request.
 */
package surface;

/**
 * A pending surface request: the completer that answers it and the future of its answer.
 */
public final class SurfaceRequestState {
    public final M.Completer completer;
    public final p2.ListenableFuture future;

    public SurfaceRequestState(M.Completer completer, p2.ListenableFuture future) {
        this.completer = completer;
        this.future = future;
    }
}
