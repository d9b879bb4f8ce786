/*
 * Pairs the camera's background thread with the sender that delivers its events to the Dart side.
 * Both are fixed at construction.
 */
package io.flutter.plugins.camera;

import events.CameraEventSender;

public final class Camera {
    public final Thread backgroundThread;
    public final CameraEventSender eventSender;

    public Camera(Thread backgroundThread, CameraEventSender eventSender) {
        this.backgroundThread = backgroundThread;
        this.eventSender = eventSender;
    }
}
