package M;

// The completer of a future: its value or its failure.
public class i_2 extends p2.a_2 {
    public boolean fail(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
