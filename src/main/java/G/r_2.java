package G;

public interface r_2 {
    void f(int rotation, int flags);
}
