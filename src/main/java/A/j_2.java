package A;

import java.util.concurrent.Executor;

public final class j_2 {
    private j_2() {
    }

    // Runs each task at once, on the calling thread.
    public static Executor a() {
        return Runnable::run;
    }
}
