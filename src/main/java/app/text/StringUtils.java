/*
 * Compares prefix with the start of value, optionally ignoring case. A prefix longer than value
 * gives false, and ("Video", "vid", true) gives true.
 */
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
