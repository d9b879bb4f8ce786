package androidx.camera.core.impl;

// A deferrable surface's request that will not be met.
public final class C_2 extends Exception {
    public C_2(String message) {
        super(message);
    }
}
