package surface;

/**
 * A pending surface request: the completer that answers it and the future of its answer.
 */
public final class SurfaceRequestState {
    public final M.i_2 completer;
    public final p2.a_2 future;

    public SurfaceRequestState(M.i_2 completer, p2.a_2 future) {
        this.completer = completer;
        this.future = future;
    }
}
