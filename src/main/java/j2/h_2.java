package j2;

import java.util.Objects;

public final class h_2 {
    private h_2() {
    }

    // Checks that the value is there.
    public static void a(j3.d_2 value) {
        Objects.requireNonNull(value, "value");
    }
}
