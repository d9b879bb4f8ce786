package G;

// A settable future's owner, holding its completer p.
public final class q_2 {
    public M.Completer p;
}
