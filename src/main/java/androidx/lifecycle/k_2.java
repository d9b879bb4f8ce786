package androidx.lifecycle;

// A lifecycle event and the state it moves to.
public enum k_2 {
    ON_PAUSE("STARTED"),
    ON_STOP("CREATED");

    public final String state;

    k_2(String state) {
        this.state = state;
    }
}
