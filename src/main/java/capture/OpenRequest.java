/*
 * Wraps one CameraHandle. shouldForceOpen simply reports cameraInUse, which starts false and is
 * set by callers.
 */
package capture;

public final class OpenRequest {
    public final CameraHandle camera;
    // Set when another client took the camera, so that a reopen must force it.
    public boolean cameraInUse;

    public OpenRequest(CameraHandle camera) {
        this.camera = camera;
    }

    public boolean shouldForceOpen() {
        return cameraInUse;
    }
}
