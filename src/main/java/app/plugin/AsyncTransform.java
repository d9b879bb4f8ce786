/*
 * Declares apply, which turns one input object into a p2.ListenableFuture.
 */
package app.plugin;

public interface AsyncTransform {
    p2.ListenableFuture apply(Object o);
}
