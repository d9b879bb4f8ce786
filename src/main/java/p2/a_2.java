package p2;

import java.util.concurrent.CompletableFuture;

// A listenable future.
public class a_2 extends CompletableFuture<Object> {
}
