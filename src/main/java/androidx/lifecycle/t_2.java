package androidx.lifecycle;

// A lifecycle registry: its state follows the events it is sent.
public final class t_2 {
    public String state = "RESUMED";

    public void e(k_2 event) {
        state = event.state;
    }
}
