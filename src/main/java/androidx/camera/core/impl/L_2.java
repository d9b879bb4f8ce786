/*
 * Declares one method, a, with no arguments and no result.
 */
package androidx.camera.core.impl;

public interface L_2 {
    void a();
}
