/*
 * Tests PluginDispatcher, a single class that plays many callback roles. The role depends on the
 * target object and the integer kind given to its constructor. Each test drives a group of roles
 * through the interface they answer to, such as onMessage, reply, onMethodCall, onError,
 * onComplete or apply_2. It then checks the effect on the target or what was replied. got collects
 * replies, results and handler calls in arrival order, and OK is the success reply, a list holding
 * only null.
 */
package app.plugin;

import static org.junit.Assert.*;

import android.hardware.*;
import android.net.http.*;
import android.util.Log;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.*;
import dart.DartSide;
import events.CameraEventSender;
import io.flutter.plugins.camera.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.*;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class PluginDispatcherTest {
    private static final List<Object> OK = Collections.singletonList(null);
    private final List<Object> got = new ArrayList<>();

    /**
     * The instance manager is set after construction, so any object can go there; a string makes
     * the add handlers reply with ClassCastException errors.
     */
    private static O3.i_2 api(Object registry) {
        var manager = new InstanceManagerApi(new DartSide());
        manager.instanceManager = registry;
        return new O3.i_2(manager);
    }

    @Test
    public void kind0PassesValueOrFailureToCompleter() {
        p2.ListenableFuture input = new p2.ListenableFuture(), failing = new p2.ListenableFuture();
        M.Completer completer = new M.Completer(), failed = new M.Completer();
        // Kind 0 links the future to the completer and returns a tag in which the bracketed text
        // is the future's own toString.
        var tag = new PluginDispatcher(input, 0).attachCompleter(completer);
        assertEquals("nonCancellationPropagating[" + input + "]", tag);
        // Completing the input after linking still reaches the completer, so linking may happen
        // before the value exists.
        input.complete("v");
        assertEquals("v", completer.join());

        new PluginDispatcher(failing, 0).attachCompleter(failed);
        var boom = new IllegalStateException();
        failing.completeExceptionally(boom);
        // The failure arrives as the very same exception object, not wrapped in another one.
        assertSame(boom, failed.handle((value, error) -> error).join());
    }

    @Test
    public void otherKindsStoreOrScheduleCompleter() {
        var completer = new M.Completer();
        var settable = new G.SettableFuture();
        // Kinds 1 and 2 store the completer on the target and return a fixed description; only
        // kind 1's description includes the target's hashCode.
        assertEquals("SettableFuture hashCode: " + settable.hashCode(), new PluginDispatcher(settable, 1).attachCompleter(completer));
        var surface = new G.SurfaceOutput();
        assertEquals("SurfaceOutputImpl close future complete", new PluginDispatcher(surface, 2).attachCompleter(completer));
        assertSame(completer, settable.completer);
        assertSame(completer, surface.closeCompleter);

        List<Runnable> tasks = new ArrayList<>();
        // Kind 3 hands the work to the session's executor instead of running it. The list-backed
        // executor keeps it until the test runs it.
        assertEquals("updateSessionConfigAsync", new PluginDispatcher(new q.CaptureSession(tasks::add), 3).attachCompleter(completer));
        assertFalse(completer.isDone());
        tasks.forEach(Runnable::run);
        // Only running the queued task completes the completer, so completion happens on whatever
        // thread the executor uses.
        assertTrue(completer.isDone());
    }

    @Test
    public void webViewHandlersAddInstanceOrReplyError() {
        var registry = new InstanceRegistry(null);
        // The same three handlers run first with a real registry and then with a string in its
        // place.
        for (O3.i_2 api : List.of(api(registry), api("no registry"))) {
            // Kinds 8, 9 and 11 each take the identifier from the first message entry and add an
            // instance under it.
            new PluginDispatcher(api, 8).onMessage(List.of(1L), got::add);
            new PluginDispatcher(new O3.n_2(api.api), 9).onMessage(List.of(2L, "url"), got::add);
            new PluginDispatcher(api, 11).onMessage(List.of(3L), got::add);
        }
        // With the registry, every handler replies OK. With the string, each replies a three-entry
        // error list whose code is the simple class name ClassCastException.
        assertEquals(List.of(OK, OK, OK), got.subList(0, 3));
        for (Object error : got.subList(3, 6)) assertEquals("ClassCastException", ((List<?>) error).get(0));
        // The registry now holds instances under 1, 2 and 3, and the kind 9 instance keeps the
        // message's second entry as its url.
        assertEquals(0, ((O3.q_2) registry.strongInstances.get(1L)).kind);
        assertEquals("url", ((O3.w_2) registry.strongInstances.get(2L)).url);
        assertTrue(registry.strongInstances.get(3L) instanceof WebStorage);
    }

    @Test
    public void sslErrorReplyTellsWhetherErrorIsSet() {
        // These six codes, in this order, line up with the first six SslErrorType values by index.
        int[] codes = {SslError.SSL_NOTYETVALID, SslError.SSL_EXPIRED, SslError.SSL_IDMISMATCH,
            SslError.SSL_UNTRUSTED, SslError.SSL_DATE_INVALID, SslError.SSL_INVALID};
        var handler = new PluginDispatcher(api(null), 10);
        var certificate = new SslCertificate("to", "by", "2020-01-01", "2030-01-01");
        // All 36 pairs are tried; the reply is [true] only on the diagonal, where the error's code
        // matches the type asked about.
        for (int set = 0; set < 6; set++) {
            for (int asked = 0; asked < 6; asked++) {
                got.clear();
                handler.onMessage(List.of(new SslError(codes[set], certificate, "u"), O3.SslErrorType.values()[asked]), got::add);
                assertEquals(List.of(List.of(set == asked)), got);
            }
        }
        got.clear();
        // UNKNOWN has no matching code, so the handler replies a three-entry error list with code
        // IllegalArgumentException instead of an answer.
        handler.onMessage(List.of(new SslError(codes[0], certificate, "u"), O3.SslErrorType.UNKNOWN), got::add);
        assertEquals(3, ((List<?>) got.get(0)).size());
        assertEquals("IllegalArgumentException", ((List<?>) got.get(0)).get(0));
    }

    @Test
    public void removalReplyLogsFailuresOnly() {
        // Kind 7 treats its input as the answer to removing the strong reference for identifier 7.
        var callback = new PluginDispatcher(new RemovalCallback(7), 7);
        // [null] is success and logs nothing. An error list and a non-list each log once at error
        // level, which makes two logs in all.
        callback.reply(OK);
        callback.reply(Arrays.asList("code", "message", null));
        callback.reply("not a list");
        var logs = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar");
        assertEquals(2, logs.size());
        // Both messages end with the identifier, so the removal that failed can be traced.
        assertTrue(logs.stream().allMatch(log -> log.type == Log.ERROR && log.msg.endsWith("identifier: 7")));
    }

    @Test
    public void samplingPeriodUpdatesHandlerAndListener() {
        var sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT), other = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        e3.StreamHandler[] handlers = new e3.StreamHandler[4];
        // All four handlers use the light sensor; other exists only to show which registration
        // survives.
        for (int i = 0; i < 4; i++) handlers[i] = new e3.StreamHandler(sensors, sensor);
        var calls = new PluginDispatcher(new e3.SensorStreams(handlers[0], handlers[1], handlers[2], handlers[3]), 0);
        Y2.MethodResult result = new Y2.MethodResult() {
            public void success(Object value) { got.add(value); }
            public void notImplemented() { got.add("none"); }
        };
        SensorEventListener listener = new SensorEventListener() {
            public void onSensorChanged(SensorEvent event) {}
            public void onAccuracyChanged(Sensor s, int accuracy) {}
        };
        // Only the first handler has a listener, so only its re-registration can be observed.
        handlers[0].listener = listener;
        // The listener starts out registered on the gyroscope. After the period change it is found
        // on the light sensor alone.
        sensors.registerListener(listener, other, SensorManager.SENSOR_DELAY_NORMAL);
        String[] methods = {"setAccelerationSamplingPeriod", "setGyroscopeSamplingPeriod",
            "setUserAccelerometerSamplingPeriod", "setMagnetometerSamplingPeriod"};
        // Methods map to handlers in order: acceleration, gyroscope, user accelerometer,
        // magnetometer. Handler i gets 1000 + i, and each call answers success(null).
        for (int i = 0; i < 4; i++) calls.onMethodCall(new t3.MethodCall(methods[i], 1000 + i), result);
        // An unknown method answers notImplemented, which the result records as "none".
        calls.onMethodCall(new t3.MethodCall("listen", 9), result);

        for (int i = 0; i < 4; i++) assertEquals(1000 + i, handlers[i].samplingPeriod);
        var shadow = Shadows.shadowOf(sensors);
        assertTrue(shadow.hasListener(listener, sensor));
        assertFalse(shadow.hasListener(listener, other));
        // The listener is registered exactly once, so changing the period replaces the old
        // registration instead of adding another.
        assertEquals(List.of(listener), shadow.getListeners());
        assertEquals(Arrays.asList(null, null, null, null, "none"), got);
    }

    @Test
    public void cameraErrorsAreFixedOrSentToDart() {
        // Kinds 20 to 25 turn any error text into a CameraError whose code names the failed
        // setting; the text is ignored and success is never called.
        for (int kind = 20; kind <= 25; kind++) {
            new PluginDispatcher(new CallResult() {
                public void success() { fail(); }
                public void error(Throwable error) { got.add(((CameraError) error).code); }
            }, kind).onError("ignored");
        }
        assertEquals(List.of("setZoomLevelFailed", "setFocusPointFailed", "setExposureOffsetFailed",
            "setExposureModeFailed", "setFlashModeFailed", "setExposurePointFailed"), got);

        got.clear();
        var dart = new DartSide();
        // Camera errors go to the event API's error channel with the sender's suffix _1, as a
        // one-element list.
        dart.setMessageHandler("dev.flutter.pigeon.camera_android.CameraEventApi.error_1", (message, reply) -> got.add(message));
        // Kind 0 with an ErrorReporter forwards the description itself, unlike kinds 20 to 25.
        new PluginDispatcher(new ErrorReporter(new io.flutter.plugins.camera.Camera(null, new CameraEventSender("_1", dart))), 0).onError("broken");
        assertEquals(List.of(List.of("broken")), got);
    }

    @Test
    public void displayOrientationIsRelativeToSensor() {
        Map<G.CameraInfo, G.RotationListener> cameras = new LinkedHashMap<>();
        // Each listener records the rotation it is handed, followed by the flags.
        cameras.put(new G.CameraInfo(90, false), (rotation, flags) -> got.addAll(List.of(rotation, flags)));
        cameras.put(new G.CameraInfo(90, true), (rotation, flags) -> got.addAll(List.of(rotation, flags)));
        // With display rotation 0, the camera built with false is handed 270 and the one built
        // with true is handed 90, both with flags -1. The LinkedHashMap keeps them in that order.
        new PluginDispatcher(cameras, 0).updateDisplayOrientation(new x.DisplayInfo(0));
        assertEquals(List.of(270, -1, 90, -1), got);
    }

    @Test
    public void remainingCallsReachTarget() {
        var context = RuntimeEnvironment.getApplication();
        // Any view that is an instance of a listed class matches, so Button, a TextView subclass,
        // matches and a plain View does not.
        var views = new PluginDispatcher(new Class<?>[] {TextView.class}, 0);
        assertTrue(views.matches(new Button(context)));
        assertFalse(views.matches(new View(context)));

        // Completion runs the target's single method whatever the task holds; got shows each
        // target was called exactly once, in order.
        new PluginDispatcher((P2.a_2) () -> got.add("P2"), 15).onComplete(new n2.Task());
        new PluginDispatcher((x.W_2) () -> got.add("W"), 0).onComplete(new n2.Task());
        new PluginDispatcher((f3.f_2) got::add, 16).onSuccess("f3");
        new PluginDispatcher((O3.Q_2) got::add, 0).onSuccess("Q");
        // onFailure forwards the exception's message, or its toString when the message is null, as
        // with the IllegalStateException.
        new PluginDispatcher((f3.m_2) got::add, 0).onFailure(new Exception("oops"));
        new PluginDispatcher((f3.m_2) got::add, 0).onFailure(new IllegalStateException());
        assertEquals(List.of("P2", "W", "f3", "Q", "oops", "java.lang.IllegalStateException"), got);

        var value = new x.CaptureResult(new p2.ListenableFuture());
        // apply_2 returns the shared InFlightResult and stores its input there.
        assertSame(J.InFlightResult.SHARED, new PluginDispatcher(new j3.d_2() {}, 0).apply_2(value));
        assertSame(value, J.InFlightResult.SHARED.value);
    }
}
