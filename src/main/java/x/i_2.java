package x;

// A display with rotation b, in degrees.
public final class i_2 {
    public final int b;

    public i_2(int b) {
        this.b = b;
    }
}
