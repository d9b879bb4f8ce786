package M;

public interface j_2 {
    Object A(i_2 completer);
}
