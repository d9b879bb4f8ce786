/*
 * Robolectric tests for several small helpers: a string map that round-trips through a JSON array
 * of pairs, binary searches over the sorted prefix of an array, a three-second elapsed check and a
 * proxy selector. Robolectric supplies ShadowLog to catch the logged parse failure, and a settable
 * SystemClock that drives the timer without sleeping.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.Log;

import app.proxy.NoProxySelector;
import app.timing.ElapsedTimer;

import java.net.Proxy;
import java.net.URI;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BasicJobsTest {
    @Test
    public void jsonStringMapWritesPairsAndReadsThemBack() {
        // The constructor argument picks the order. With 1, insertion order holds even after get.
        // With 0, reading "a" moves it to the end, so it is written last.
        JsonStringMap inserted = new JsonStringMap(1);
        inserted.entries.put("a", "b");
        inserted.entries.put("c", "d");
        inserted.entries.get("a");
        assertEquals("[[\"a\",\"b\"],[\"c\",\"d\"]]", inserted.toJson());

        JsonStringMap accessed = new JsonStringMap(0);
        accessed.entries.put("a", "b");
        accessed.entries.put("c", "d");
        accessed.entries.get("a");
        assertEquals("[[\"c\",\"d\"],[\"a\",\"b\"]]", accessed.toJson());

        // Parsing the written JSON rebuilds an equal map, so toJson and the string constructor
        // undo each other for plain pairs.
        assertEquals(inserted.entries, new JsonStringMap(inserted.toJson()).entries);
    }

    @Test
    public void jsonStringMapKeepsPairsBeforeABadEntryAndLogsTheFailure() {
        // The middle pair has only one element. Parsing stops there, keeping "a" and dropping "e"
        // even though that pair is well-formed.
        JsonStringMap map = new JsonStringMap("[[\"a\",\"b\"],[\"c\"],[\"e\",\"f\"]]");
        assertEquals(Collections.singletonMap("a", "b"), map.entries);
        // The bad entry is logged at error level together with its exception instead of being
        // thrown to the caller.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR && log.throwable != null));
    }

    @Test
    public void sortedArraysFindMatchesAndInsertionPoints() {
        int[] ints = {1, 3, 7, 9};
        // Ints take (size, key, array) and longs take (array, size, key). A miss returns
        // -(insertion point) - 1, so 5 belongs at index 2 and gives -3, and 1 among the longs
        // gives -1.
        assertEquals(1, SortedArrays.binarySearchInt(4, 3, ints));
        assertEquals(-3, SortedArrays.binarySearchInt(4, 5, ints));
        // Only the first size elements are searched.
        assertEquals(-3, SortedArrays.binarySearchInt(2, 9, ints));
        long[] longs = {2L, 4L};
        assertEquals(1, SortedArrays.binarySearchLong(longs, 2, 4L));
        assertEquals(-1, SortedArrays.binarySearchLong(longs, 2, 1L));
        // A null array fails at once with a message naming the parameter, instead of failing
        // deeper in the search.
        NullPointerException error = assertThrows(NullPointerException.class, () -> SortedArrays.binarySearchLong(null, 0, 1L));
        assertTrue(error.getMessage().contains("array"));
    }

    @Test
    public void elapsedTimerTurnsTrueAfterThreeSeconds() {
        ElapsedTimer timer = new ElapsedTimer();
        assertFalse(timer.hasElapsed());
        // Exactly 3000 ms after creation the check is still false; one more millisecond makes it
        // true, so the test is strictly greater than 3000.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 3000);
        assertFalse(timer.hasElapsed());
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1);
        assertTrue(timer.hasElapsed());
    }

    @Test
    public void noProxySelectorSelectsNoProxy() {
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI.create("http://example.com")));
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));
    }
}
