package n2;

public interface c {
    void b(j_2 task);
}
