/*
 * Wraps System.arraycopy with a start and end instead of a length. copyInto(src, dst, 2, 1, 4)
 * copies src[1..3] into dst[2..4], and a bad range throws IndexOutOfBoundsException.
 */
package app.util;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    // Copies src[startIndex, endIndex) into dst from destinationOffset.
    public static void copyInto(Object[] src, Object[] dst, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex);
    }
}
