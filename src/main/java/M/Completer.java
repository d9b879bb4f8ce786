/*
 * fail just calls completeExceptionally and returns that method's boolean result.
 */
package M;

public class Completer extends p2.ListenableFuture {
    public boolean fail(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
