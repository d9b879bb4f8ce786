/*
 * Holds one object, set at construction, in a public final field.
 */
package io.flutter.plugin.editing;

public final class h_2 {
    public final Object b;

    public h_2(Object b) {
        this.b = b;
    }
}
