/*
 * Binary search over the first size elements of sorted int and long arrays. It returns the index
 * of a match or, when the value is absent, the bitwise complement of its insertion point.
 */
package app.collections;

import app.check.Preconditions;

public abstract class SortedArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * For array {2,5,9}, size 3, value 6: mid 1 (5<6) sets lo to 2, then mid 2 (9>6) sets hi to 1.
     * The loop ends and returns ~2 = -3, so a negative result r means insert at ~r. Size 0 returns
     * -1.
     */
    public static final int binarySearchInt(int size, int value, int[] array) {
        Preconditions.checkNotNull(array, "array");
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    /**
     * Same search as binarySearchInt for long values, with the array as the first parameter.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        Preconditions.checkNotNull(array, "array");
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }
}
