/*
 * Wraps a Camera; the tests send its errors through the camera's event sender.
 */
package io.flutter.plugins.camera;

// The camera whose errors are reported.
public final class ErrorReporter {
    public final Camera camera;

    public ErrorReporter(Camera camera) {
        this.camera = camera;
    }
}
