package io.flutter.plugins.camera;

// The camera c whose errors are reported.
public final class c {
    public final g_2 c;

    public c(g_2 c) {
        this.c = c;
    }
}
