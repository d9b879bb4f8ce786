/*
 * A CompletableFuture of Object that adds no behaviour of its own.
 */
package p2;

import java.util.concurrent.CompletableFuture;

public class ListenableFuture extends CompletableFuture<Object> {
}
