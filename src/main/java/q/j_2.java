package q;

import java.util.concurrent.Executor;

// A capture session, running its work on executor b.
public final class j_2 {
    public final Executor b;

    public j_2(Executor b) {
        this.b = b;
    }
}
