/*
 * Routes many unrelated plugin callbacks through one adapter class that holds a single target
 * object and an integer kind chosen at construction. Each callback casts target to the type that
 * callback expects and, where several cases exist, uses kind to pick the branch, so a target and
 * kind must be paired to match the callbacks actually invoked, or the cast throws
 * ClassCastException. The class keeps no state of its own besides these two fields. Results reach
 * callers through completers, Pigeon-style reply lists, method-channel results or the target's own
 * methods.
 */
package app.plugin

import O3.Q_2
import O3.SslErrorType
import O3.w_2
import android.hardware.SensorManager
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.WebStorage
import i2.ErrorReplies
import io.flutter.plugins.camera.ErrorCallback
import io.flutter.plugins.camera.CallResult
import io.flutter.plugins.camera.CameraError
import s3.Reply
import t3.MethodCallHandler
import x.W_2

class PluginDispatcher(val target: Any, val kind: Int) :
    M.Resolver,
    m.a_2,
    AsyncTransform,
    t3.MessageHandler,
    t3.ChannelReply,
    P3.ViewMatcher,
    S4.b_2,
    MethodCallHandler,
    n2.CompleteListener,
    n2.SuccessListener,
    n2.FailureListener,
    ErrorCallback
{

  // Every branch returns a descriptive string for the completer to report. Kind 0 chains
  // inputFuture into p on a direct executor with false passed as the first flag; kinds 1 and 2
  // store p on the owner for it to complete later.
  override fun attachCompleter(p: M.Completer): Any {
    // Any kind other than 0, 1 or 2 takes the last branch and casts target to q.CaptureSession.
    if (kind == 0) {
      val executor = A.DirectExecutor.get()
      val inputFuture = target as p2.ListenableFuture
      FutureChains.propagate(false, inputFuture, p, executor)
      return "nonCancellationPropagating[$inputFuture]"
    } else if (kind == 1) {
      val owner = target as G.SettableFuture
      owner.completer = p
      return "SettableFuture hashCode: ${owner.hashCode()}"
    } else if (kind == 2) {
      val owner = target as G.SurfaceOutput
      owner.closeCompleter = p
      return "SurfaceOutputImpl close future complete"
    } else {
      val owner = target as q.CaptureSession
      // The completer is handed to a task run on the session's executor, so this method returns
      // before that work runs.
      owner.executor.execute(G.CompleterTask(owner, p, 22))
      return "updateSessionConfigAsync"
    }
  }

  // Reply handler for the removeStrongReference channel: a List with more than one element is read
  // as code, message and optional details, a non-List reply is treated as a channel failure, and
  // both log the identifier; a List with zero or one element logs nothing.
  override fun reply(o: Any?) {
    val identifier = (target as webview.RemovalCallback).identifier
    if (o is List<*>) {
      val errorList = o
      if (errorList.size > 1) {
        val error: Result<Unit> = Result.failure(
          O3.WebViewError(
            errorList[0] as String,
            errorList[1] as String,
            errorList[2] as String?
          )
        )
        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
      }
    } else {
      val error: Result<Unit> = Result.failure(
        O3.WebViewError(
          "channel-error",
          "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
          ""
        )
      )
      Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
    }
  }

  // Returns true on the first class that view is an instance of; an empty class array yields
  // false.
  override fun matches(view: View): Boolean {
    @Suppress("UNCHECKED_CAST")
    val allowedClasses = target as Array<Class<*>>
    for (allowedClass in allowedClasses) {
      if (allowedClass.isInstance(view)) {
        return true
      }
    }
    return false
  }

  // The input o is ignored; the result is the future already held by target.
  override fun apply(o: Any?): p2.ListenableFuture {
    return (target as x.CaptureResult).future
  }

  // The finished task is not inspected: kind 15 closes a P2.a_2 target, and any other kind closes
  // a W_2 target.
  override fun onComplete(task: n2.Task) {
    if (kind == 15) {
      val owner = target as P2.a_2
      owner.close()
      return
    } else {
      val owner = target as W_2
      owner.close()
      return
    }
  }

  // Forwards the success value unchanged; kind 16 selects the f3.f_2 callback and every other kind
  // the Q_2 callback.
  override fun onSuccess(o: Any?) {
    if (kind == 16) {
      val callback = target as f3.f_2
      callback.i(o)
      return
    } else {
      val callback = target as Q_2
      callback.i(o)
      return
    }
  }

  // The request is ignored and target itself is returned.
  override fun d(request: U4.b_2): Any {
    return target as U4.c
  }

  // For kinds 20 through 25 the incoming message s is dropped and a fixed camera error code is
  // reported instead; only the last branch forwards s to the camera's event sender.
  override fun onError(s: String?) {
    if (kind == 20) {
      val callback = target as CallResult
      callback.error(CameraError("setZoomLevelFailed", "Could not set zoom level.", null))
      return
    } else if (kind == 21) {
      val callback = target as CallResult
      callback.error(CameraError("setFocusPointFailed", "Could not set focus point.", null))
      return
    } else if (kind == 22) {
      val callback = target as CallResult
      callback.error(CameraError("setExposureOffsetFailed", "Could not set exposure offset.", null))
      return
    } else if (kind == 23) {
      val callback = target as CallResult
      callback.error(CameraError("setExposureModeFailed", "Could not set exposure mode.", null))
      return
    } else if (kind == 24) {
      val callback = target as CallResult
      callback.error(CameraError("setFlashModeFailed", "Could not set flash mode.", null))
      return
    } else if (kind == 25) {
      val callback = target as CallResult
      callback.error(CameraError("setExposurePointFailed", "Could not set exposure point.", null))
      return
    } else {
      val callback = target as io.flutter.plugins.camera.ErrorReporter
      callback.camera.eventSender.sendError(s)
      return
    }
  }

  fun updateDisplayOrientation(display: x.DisplayInfo) {
    @Suppress("UNCHECKED_CAST")
    val targets = target as Map<G.CameraInfo, G.RotationListener>
    // Each camera gets its own rotation because sensor orientation and facing differ per entry.
    for ((key, value) in targets) {
      // Example: display rotation 0 and sensor orientation 90 give -90, which normalizes to 270. A
      // front-facing camera negates it to 90 first.
      var displayRotationDegrees = display.rotationDegrees - key.sensorOrientation
      if (key.frontFacing) displayRotationDegrees = -displayRotationDegrees

      // Normalize into the range 0..359.
      val rotation = (displayRotationDegrees % 360 + 360) % 360
      // The raw sensor-relative value is not passed on; listeners receive only the normalized
      // 0..359 value.
      value.onRotationChanged(rotation, -1)
    }
  }

  override fun onFailure(exception: Exception) {
    // Falls back to toString() when the exception has no localized message, so the callback always
    // receives a non-null string.
    val message: String = exception.localizedMessage ?: exception.toString()
    val callback = target as f3.m_2
    callback.i(message)
  }

  // Kinds 8, 9 and the final branch register a new object under the identifier in the first
  // argument and reply with a one-element list holding null on success; kind 10 replies with the
  // Boolean from hasError. Any Throwable, including failed casts inside the try, becomes an error
  // reply through ErrorReplies.of.
  override fun onMessage(o: Any?, reply: Reply) {
    if (kind == 8) {
      val instance: O3.i_2 = target as O3.i_2
      // These casts sit outside the try, so a malformed argument list throws instead of producing
      // an error reply.
      val identifierArg = (o as List<*>)[0] as Long
      val wrapped: List<Any?> =
        try {
          (instance.api.instanceManager as webview.InstanceRegistry)
            .add(
              identifierArg,
              O3.q_2(instance, 0)
            )
          listOf(null)
        } catch (exception: Throwable) {
          ErrorReplies.of(exception)
        }
      reply.reply(wrapped)
    } else if (kind == 9) {
      val instance: O3.n_2 = target as O3.n_2
      val argsList = o as List<*>
      val identifierArg = argsList[0] as Long
      val urlArg = argsList[1] as String
      val wrapped: List<Any?> =
        try {
          (instance.api.instanceManager as webview.InstanceRegistry)
            .add(
              identifierArg,
              w_2(urlArg, instance)
            )
          listOf(null)
        } catch (exception: Throwable) {
          ErrorReplies.of(exception)
        }
      reply.reply(wrapped)
    } else if (kind == 10) {
      val instance: O3.i_2 = target as O3.i_2
      val argsList = o as List<*>
      val certArg = argsList[0] as SslError
      val errorArg = argsList[1] as SslErrorType
      val wrapped: List<Any?> =
        try {
          // Example: INVALID maps to SslError.SSL_INVALID and the reply is a list holding whether
          // the certificate has that error; UNKNOWN throws and becomes an error reply.
          listOf(
            certArg.hasError(
              when (errorArg) {
                SslErrorType.NOT_YET_VALID -> SslError.SSL_NOTYETVALID
                SslErrorType.EXPIRED -> SslError.SSL_EXPIRED
                SslErrorType.ID_MISMATCH -> SslError.SSL_IDMISMATCH
                SslErrorType.UNTRUSTED -> SslError.SSL_UNTRUSTED
                SslErrorType.DATE_INVALID -> SslError.SSL_DATE_INVALID
                SslErrorType.INVALID -> SslError.SSL_INVALID
                SslErrorType.UNKNOWN -> throw IllegalArgumentException("$errorArg doesn't represent a native value.")
                else -> -1
              }
            )
          )
        } catch (exception: Throwable) {
          ErrorReplies.of(exception)
        }
      reply.reply(wrapped)
    } else {
      val instance: O3.i_2 = target as O3.i_2
      val identifierArg = (o as List<*>)[0] as Long
      val wrapped: List<Any?> =
        try {
          (instance.api.instanceManager as webview.InstanceRegistry)
            .add(
              identifierArg,
              WebStorage.getInstance()
            )
          listOf(null)
        } catch (exception: Throwable) {
          ErrorReplies.of(exception)
        }
      reply.reply(wrapped)
    }
  }

  override fun onMethodCall(call: t3.MethodCall, result: Y2.MethodResult) {
    // Only the four sampling-period methods are handled. Any other method goes to result.notImplemented().
    var handler: e3.StreamHandler? =
      when (call.method) {
        "setAccelerationSamplingPeriod" ->
            (target as e3.SensorStreams).accelerometerStreamHandler
        "setGyroscopeSamplingPeriod" ->
            (target as e3.SensorStreams).gyroscopeStreamHandler
        "setUserAccelerometerSamplingPeriod" ->
            (target as e3.SensorStreams).userAccelStreamHandler
        "setMagnetometerSamplingPeriod" ->
            (target as e3.SensorStreams).magnetometerStreamHandler
        else -> null
      }
    if (handler != null) {
      // call.arguments must be an Int, or the cast throws before any reply.
      handler.samplingPeriod = call.arguments as Int
      // Re-register an active listener so the new sampling period takes effect.
      val capturedListener = handler.listener
      if (capturedListener != null) {
        val sensorManager: SensorManager = handler.sensorManager
        sensorManager.unregisterListener(capturedListener)
        sensorManager.registerListener(
          handler.listener,
          handler.sensor,
          handler.samplingPeriod
        )
      }
    }
    // success(null) is sent for any matched handler, whether or not a listener was active; without
    // an active listener only the stored period changes.
    if (handler != null) {
      result.success(null)
    } else {
      result.notImplemented()
    }
  }

  override fun apply_2(o: Any?): Any? {
    // Throws ClassCastException unless o is an x.CaptureResult.
    val value = o as x.CaptureResult
    // The shared J.InFlightResult.SHARED instance is filled with value and returned itself, not a copy.
    val inFlightResult = J.InFlightResult.SHARED
    // Each call overwrites the shared value, so a caller that keeps the returned object sees the
    // value set by the latest call.
    inFlightResult.value = value
    // The cast of target happens after SHARED is updated, so a mismatched target throws with the
    // shared value already replaced.
    j2.Checks.checkNotNull(target as j3.d_2)
    return inFlightResult
  }

}
