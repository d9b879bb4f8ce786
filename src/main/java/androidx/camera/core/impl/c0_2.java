/*
 * An empty interface that declares no methods and serves only as a type.
 */
package androidx.camera.core.impl;

public interface c0_2 {
}
