/*
 * Carries a code and details beside the message. ResultReply builds one from the first three
 * entries of a Dart error list.
 */
package io.flutter.plugins.camera;

// An error to report to the Dart side.
public final class CameraError extends RuntimeException {
    public final String code;
    public final Object details;

    public CameraError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
