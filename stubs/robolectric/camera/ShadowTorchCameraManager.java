// Stand-in for the camera device's torch strength (a device, not rebuilt here): Robolectric's
// CameraManager lacks getTorchStrengthLevel and turnOnTorchWithStrengthLevel. Keeps the level per
// camera and tells the registered torch callbacks.
package camera;

import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraManager;

@Implements(CameraManager.class)
public class ShadowTorchCameraManager extends ShadowCameraManager {
    private static final Map<String, Integer> strengthLevels = new HashMap<>();
    private static final Set<CameraManager.TorchCallback> callbacks = new LinkedHashSet<>();

    @Resetter
    public static void reset() {
        ShadowCameraManager.reset();
        strengthLevels.clear();
        callbacks.clear();
    }

    @Implementation
    protected int getTorchStrengthLevel(String cameraId) {
        // Unset ids read as 1 here, whereas Android throws for an id that matches no camera.
        return strengthLevels.getOrDefault(cameraId, 1);
    }

    @Implementation
    protected void turnOnTorchWithStrengthLevel(String cameraId, int torchStrength) {
        setTorchMode(cameraId, true);
        // Any level is stored here, whereas Android rejects one outside 1 to the camera's maximum.
        strengthLevels.put(cameraId, torchStrength);
        for (CameraManager.TorchCallback callback : callbacks) {
            callback.onTorchStrengthLevelChanged(cameraId, torchStrength);
        }
    }

    @Implementation
    @Override
    protected void registerTorchCallback(CameraManager.TorchCallback callback, Handler handler) {
        super.registerTorchCallback(callback, handler);
        callbacks.add(callback);
    }
}
