/*
 * Fails fast on null with a NullPointerException whose message is "value".
 */
package j2;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(j3.d_2 value) {
        Objects.requireNonNull(value, "value");
    }
}
