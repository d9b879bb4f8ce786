/*
 * Opens the device asynchronously. open sets OPENING and calls CameraManager. The callback then
 * runs on the main looper: it either stores the device and sets OPENED, or closes it and sets
 * CLOSED on disconnect or error. closeDevice closes any device it holds and sets CLOSED.
 */
package capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * One camera device, opened and closed through the CameraManager; state follows the device.
 */
public final class CameraHandle {
    public final CameraManager cameraManager;
    public final String cameraId;
    public OpenState state = OpenState.PENDING_OPEN;
    public CameraDevice device;
    // Whether the last open took the camera over from other clients.
    public boolean forced;

    public CameraHandle(CameraManager cameraManager, String cameraId) {
        this.cameraManager = cameraManager;
        this.cameraId = cameraId;
    }

    public void tryOpen(boolean fromReopen) {
        open(false);
    }

    public void tryForceOpen(boolean fromReopen) {
        open(true);
    }

    public void closeDevice() {
        if (device != null) {
            device.close();
            device = null;
        }
        // CLOSED is set even when no device is held, so an open that is still pending can later
        // switch it to OPENED.
        state = OpenState.CLOSED;
    }

    private void open(boolean force) {
        forced = force;
        // State is set before the call because the callback runs later and overwrites it.
        state = OpenState.OPENING;
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    device = camera;
                    state = OpenState.OPENED;
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // device is cleared so that a later closeDevice does not close it again.
                    camera.close();
                    device = null;
                    state = OpenState.CLOSED;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    // Every error code gets the same handling as a disconnect.
                    onDisconnected(camera);
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (CameraAccessException e) {
            // openCamera threw, so state goes straight from OPENING to CLOSED.
            state = OpenState.CLOSED;
        }
    }
}
