/*
 * An empty final class with no state, so its instances differ only by identity.
 */
package androidx.camera.core.impl;

public final class z_2 {
}
