/*
 * Holds one ExecutorService reference fixed at construction, and it neither starts nor shuts that
 * executor down.
 */
package app.executor;

import java.util.concurrent.ExecutorService;

public final class SingleThreadHolder {
    public final ExecutorService executor;

    public SingleThreadHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
