/*
 * Exposes a settable completer field, which is null until something assigns it.
 */
package G;

public final class SettableFuture {
    public M.Completer completer;
}
