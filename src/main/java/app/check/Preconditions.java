/*
 * Throws a NullPointerException naming the value when it is null; a null value named url, for
 * example, gives "url must not be null".
 */
package app.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
