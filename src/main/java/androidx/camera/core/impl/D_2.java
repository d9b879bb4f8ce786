/*
 * Declares one method, b, with no arguments and no result.
 */
package androidx.camera.core.impl;

public interface D_2 {
    void b();
}
