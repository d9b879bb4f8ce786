package n2;

public interface d_2 {
    void g(Exception exception);
}
