/*
 * An empty final class with no fields or methods of its own.
 */
package androidx.camera.core.impl;

public final class Z_2 {
}
