/*
 * Builds a raw HashMap with exactly one entry, and a null key or value is allowed as HashMap
 * permits both.
 */
package app.tasks;

import java.util.HashMap;

public final class ParamsUtils {
    private ParamsUtils() {
    }

    public static HashMap of(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
