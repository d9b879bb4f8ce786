package x;

// A capture result with its future j.
public final class q_2 {
    public final p2.ListenableFuture j;

    public q_2(p2.ListenableFuture j) {
        this.j = j;
    }
}
