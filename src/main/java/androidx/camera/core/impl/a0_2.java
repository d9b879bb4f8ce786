/*
 * Declares a single method, a, that takes nothing and returns nothing.
 */
package androidx.camera.core.impl;

public interface a0_2 {
    void a();
}
