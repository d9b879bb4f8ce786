/*
 * A LinkedHashMap that keeps its TrackedEntry values in insertion order, keyed by any object.
 */
package app.tasks;

import java.util.LinkedHashMap;

public final class EntryMap extends LinkedHashMap<Object, TrackedEntry> {
}
