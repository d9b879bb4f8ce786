/*
 * Declares one void method, a, which takes no arguments.
 */
package androidx.camera.core.impl;

public interface i_2 {
    void a();
}
