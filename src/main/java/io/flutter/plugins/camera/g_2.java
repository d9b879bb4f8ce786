package io.flutter.plugins.camera;

import events.CameraEventSender;

// A camera: its background thread t and the sender h of its events to the Dart side.
public final class g_2 {
    public final Thread t;
    public final CameraEventSender h;

    public g_2(Thread t, CameraEventSender h) {
        this.t = t;
        this.h = h;
    }
}
