// Stand-in for the Flutter engine's native side (a host, not rebuilt here): it records what the
// project's code asks of it.
package engine;

public class NativeBridge {
    public boolean defaultFontManagerPrefetched;

    public void prefetchDefaultFontManager() {
        defaultFontManagerPrefetched = true;
    }
}
