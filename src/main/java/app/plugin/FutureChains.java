/*
 * Links an input future to a completer. Results always flow forward, and cancellation flows back
 * only when cancel is true.
 */
package app.plugin;

import java.util.concurrent.Executor;

public final class FutureChains {
    private FutureChains() {
    }

    /**
     * Hands the input's value or failure to the completer, on the executor. With cancel, cancelling
     * the completer cancels the input too.
     */
    public static void propagate(boolean cancel, p2.ListenableFuture input, M.Completer completer, Executor executor) {
        input.whenCompleteAsync((value, failure) -> {
            if (failure == null) {
                completer.complete(value);
            } else {
                completer.fail(failure);
            }
        }, executor);
        if (cancel) {
            completer.whenComplete((value, failure) -> {
                // Only cancellation goes back, so a plain value or failure of the completer leaves
                // input alone.
                if (completer.isCancelled()) {
                    input.cancel(true);
                }
            });
        }
    }
}
