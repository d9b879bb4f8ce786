/*
 * A checked exception that carries only a message, with no cause and no extra fields.
 */
package androidx.camera.core.impl;

// A deferrable surface's request that will not be met.
public final class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        super(message);
    }
}
