package n2;

public interface e_2 {
    void c(Object o);
}
