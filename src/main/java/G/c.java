package G;

// A camera with sensor orientation f, in degrees; g when it faces the front.
public final class c {
    public final int f;
    public final boolean g;

    public c(int f, boolean g) {
        this.f = f;
        this.g = g;
    }
}
