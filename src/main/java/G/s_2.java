package G;

// A surface output, holding the completer k of its close.
public final class s_2 {
    public M.Completer k;
}
