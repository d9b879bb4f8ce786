/*
 * Holds one NativeBridge reference, which is fixed at construction.
 */
package engine;

public final class EngineContext {
    public final NativeBridge nativeBridge;

    public EngineContext(NativeBridge nativeBridge) {
        this.nativeBridge = nativeBridge;
    }
}
