package J;

// The shared in-flight result, holding the latest value d.
public final class e_2 {
    public static final e_2 e = new e_2();

    public x.CaptureResult d;
}
