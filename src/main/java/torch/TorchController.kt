/*
 * Switches the back camera's flash on as a torch through CameraManager. The Context constructor
 * picks the first back-facing camera, registers a TorchCallback built from this controller, and on
 * API 33+ reads that camera's current strength level; any exception is printed and swallowed.
 * turnOn then uses the stored level on API 33+ or plain torch mode below it. The other two
 * constructors only store a profile and a channel.
 */
package torch

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.media.EncoderProfiles
import android.os.Build
import channels.MessageChannel as FlutterChannelCall

class TorchController {
    var torchOn: Boolean = false
    // Stays null on a device without a back-facing camera; then turnOn does nothing.
    var cameraId: String? = null
    var strengthLevel: Int = 0
    lateinit var callback: TorchCallback
    lateinit var cameraManager: CameraManager
    var camcorderProfile: CamcorderProfile? = null
    var encoderProfiles: EncoderProfiles? = null
    var channelCall: FlutterChannelCall? = null

    constructor(context: Context) {
        // Obtém o cameraManager, garantindo que não seja nulo
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        callback = TorchCallback(this)

        try {
            // Encontra a câmera traseira
            for (camId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(camId)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = camId
                    break
                }
            }

            val currentApiVersion = Build.VERSION.SDK_INT
            // The callback is registered before the strength read, so it stays registered even if
            // that read throws.
            cameraManager.registerTorchCallback(callback, null)

            if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
                // With no back camera, cameraId!! throws here and the catch leaves strengthLevel
                // at 0.
                strengthLevel = cameraManager.getTorchStrengthLevel(cameraId!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(camcorderProfile: CamcorderProfile, channelCall: FlutterChannelCall) {
        this.camcorderProfile = camcorderProfile
        this.channelCall = channelCall
    }

    constructor(encoderProfiles: EncoderProfiles, channelCall: FlutterChannelCall) {
        this.encoderProfiles = encoderProfiles
        this.channelCall = channelCall
    }

    fun turnOn() {
        val currentApiVersion = Build.VERSION.SDK_INT
        if (!torchOn) {
            if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
                // A level still at 0 is raised to 1 by the clamp in turnOnWithStrength.
                turnOnWithStrength(strengthLevel)
            } else {
                cameraManager.setTorchMode(cameraId ?: return, true)
            }
        }
    }

    fun turnOnWithStrength(level: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Limita a intensidade ao intervalo de 1 a 5
            strengthLevel = if (level < 5) {
                if (level > 1) level else 1
            } else 5
            cameraManager.turnOnTorchWithStrengthLevel(cameraId ?: return, strengthLevel)
        } else {
            // Below API 33 the level is ignored; turnOn takes its setTorchMode branch, so the two
            // methods do not call each other in a loop.
            turnOn()
        }
    }
}
