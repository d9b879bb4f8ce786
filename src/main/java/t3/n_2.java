package t3;

// Handles a method call from the Dart side.
public interface n_2 {
    void r(m_2 call, Y2.i_2 result);
}
