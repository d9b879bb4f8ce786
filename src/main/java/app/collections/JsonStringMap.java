/*
 * Holds string pairs in an insertion-ordered or access-ordered LinkedHashMap and converts them to
 * and from a JSON array of two-element arrays, such as [["a","1"],["b","2"]]. Both conversions log
 * any failure and fall back to an empty result instead of throwing.
 */
package app.collections;

import app.logging.ThrowableLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public final class JsonStringMap {
    public final LinkedHashMap entries;

    /**
     * Mode 1 keeps insertion order. Any other mode builds an access-ordered map, so reading an
     * entry moves it to the end, and toJson then lists it last.
     */
    public JsonStringMap(int mode) {
        switch (mode) {
            case 1:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap(0, 0.75f, true);
                return;
        }
    }

    public String toJson() {
        try {
            JSONArray entries = new JSONArray();
            for (Map.Entry next : (Set<Map.Entry>) this.entries.entrySet()) {
                JSONArray put = new JSONArray();
                put.put(next.getKey());
                put.put(next.getValue());
                entries.put(put);
            }
            return entries.toString();
        } catch (Throwable throwable) {
            ThrowableLogger.log(throwable);
            return new JSONArray().toString();
        }
    }

    public JsonStringMap(String json) {
        this.entries = new LinkedHashMap();
        try {
            JSONArray entries = new JSONArray(json);
            for (int i = 0; i < entries.length(); i++) {
                JSONArray jSONArray = entries.getJSONArray(i);
                // Each inner array supplies a key at index 0 and a value at index 1, and a
                // repeated key overwrites the earlier value. The first element that cannot be read
                // this way stops parsing and keeps the pairs already put.
                this.entries.put(jSONArray.getString(0), jSONArray.getString(1));
            }
        } catch (Throwable throwable) {
            ThrowableLogger.log(throwable);
        }
    }
}
