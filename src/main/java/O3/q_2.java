package O3;

// An instance made by the API a.
public final class q_2 {
    public final i_2 a;
    public final int kind;

    public q_2(i_2 a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
