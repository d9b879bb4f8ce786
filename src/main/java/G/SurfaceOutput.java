/*
 * Exposes a settable closeCompleter field, which is null until something assigns it.
 */
package G;

public final class SurfaceOutput {
    public M.Completer closeCompleter;
}
