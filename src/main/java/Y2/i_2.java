package Y2;

// The result of a method call: d(value) on success, b() when the method is not implemented.
public interface i_2 {
    void d(Object value);

    void b();
}
