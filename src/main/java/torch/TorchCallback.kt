/*
 * CameraManager reports torch changes for every camera, so each override first compares the id
 * with controller.cameraId. Events for other cameras are dropped.
 */
package torch

import android.hardware.camera2.CameraManager

// Keeps the controller's torchOn and strengthLevel in step with its camera's torch.
class TorchCallback(private val controller: TorchController) : CameraManager.TorchCallback() {
    override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
        if (cameraId == controller.cameraId) controller.torchOn = enabled
    }

    override fun onTorchStrengthLevelChanged(cameraId: String, newStrengthLevel: Int) {
        if (cameraId == controller.cameraId) controller.strengthLevel = newStrengthLevel
    }
}
