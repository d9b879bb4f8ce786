/*
 * Tests DispatchRunnable, which is built from a target and an integer type and runs the action
 * that type selects on the target. Each test puts a target in a known state, passes it through
 * run(), then asserts on the target's fields or on log. run() idles the main looper so that work
 * posted there has finished before any assert. Before each test, camera "0" is registered so that
 * request() can open it.
 */
package app.tasks;

import static capture.OpenState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import capture.*;
import dart.DartSide;
import holders.Holder;
import io.flutter.plugin.editing.h_2;
import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CompletionException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import surface.SurfaceRequestState;
import webview.InstanceRegistry;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
    private final List<Object> log = new ArrayList<>();

    @Before
    public void addCamera() {
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    private static void run(Object target, int type) {
        // The action runs on the calling thread, so its exceptions reach the caller; idle(0) then
        // runs main-looper tasks that are already due.
        new DispatchRunnable(target, type).run();
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private OpenRequest request(OpenState state) {
        OpenRequest request = new OpenRequest(new CameraHandle(manager, "0"));
        request.camera.state = state;
        return request;
    }

    private DartSide dart(String channel, Object answer) {
        DartSide dart = new DartSide();
        // Only this channel has a handler. It records each message and replies with answer, so a
        // test chooses the reply and can read what was sent.
        dart.setMessageHandler(channel, (message, reply) -> { log.add(message); reply.reply(answer); });
        return dart;
    }

    @Test
    public void cameraOpensAndClosesFromExpectedState() {
        OpenRequest open = request(PENDING_OPEN);
        CameraHandle camera = open.camera;
        run(open, 9);
        assertEquals(OPENED, camera.state);
        camera.state = REOPENING;
        // From REOPENING, neither type 9 nor type 10 acts, because the next assert finds the state
        // unchanged.
        run(open, 9);
        run(new h_2(camera), 10);
        assertEquals(REOPENING, camera.state);
        camera.state = OPENED;
        run(new h_2(camera), 10);
        assertEquals(CLOSED, camera.state);
        assertNull(camera.device);
    }

    @Test
    public void reopenForcesWhenInUseAndChecksState() {
        for (boolean inUse : new boolean[] {true, false}) {
            OpenRequest request = request(REOPENING);
            request.cameraInUse = inUse;
            // Both passes reopen to OPENED, and forced follows cameraInUse: true on the first
            // pass, false on the second.
            run(new ReopenTask(request), 26);
            assertEquals(OPENED, request.camera.state);
            assertEquals(inUse, request.camera.forced);
        }
        ReopenTask cancelled = new ReopenTask(request(REOPENING));
        cancelled.cancelled = true;
        run(cancelled, 26);
        assertEquals(REOPENING, cancelled.owner.camera.state);
        assertThrows(IllegalStateException.class, () -> run(new ReopenTask(request(OPENED)), 26));
    }

    @Test
    public void releaseFreesEntriesOnlyOnMainThread() throws Exception {
        EntryMap map = new EntryMap();
        for (String key : new String[] {"a", "b"}) map.put(key, new TrackedEntry() { public void release() { log.add(key); } });
        Throwable[] error = new Throwable[1];
        Thread thread = new Thread(() -> run(new Holder(map), 5));
        // A failure on another thread would not fail the test, so it is kept here; join makes it
        // visible to the reads below.
        thread.setUncaughtExceptionHandler((t, e) -> error[0] = e);
        thread.start();
        thread.join();
        assertTrue(error[0] instanceof IllegalStateException);
        assertTrue(log.isEmpty() && !map.get("a").released);
        // The test thread is Robolectric's main thread, so the same call now releases both
        // entries, a before b.
        run(new Holder(map), 5);
        assertEquals(List.of("a", "b"), log);
        assertTrue(map.get("a").released && map.get("b").released);
    }

    @Test
    public void cleanupRemovesCollectedInstancesUntilStopped() {
        InstanceRegistry registry = new InstanceRegistry(new plugin.ValuePair(null, new webview.InstanceManagerApi(
                dart("dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference", List.of()))));
        for (long id = 1; id <= 3; id++) registry.add(id, new Object());
        // Enqueuing the weak reference directly makes id 1 look collected without waiting for
        // garbage collection.
        registry.weakInstances.get(1L).enqueue();
        // One full cleanupInterval brings one cleanup pass, which sends [1] on the channel and
        // drops id 1 from both maps.
        idle(registry.cleanupInterval);
        assertEquals(List.of(List.of(1L)), log);
        assertEquals(Set.of(2L, 3L), registry.weakInstances.keySet());
        assertEquals(Set.of(2L, 3L), registry.strongInstances.keySet());
        registry.weakInstances.get(2L).enqueue();
        // The clock now stands at one interval and the next pass is due at two, so advancing by
        // the interval minus 1 sends nothing, and the last millisecond sends [2].
        idle(registry.cleanupInterval - 1);
        assertEquals(1, log.size());
        idle(1);
        assertEquals(List.of(List.of(1L), List.of(2L)), log);
        // Once stopped is set, a collected id is neither sent nor dropped, so 3 stays in
        // strongInstances.
        registry.stopped = true;
        registry.weakInstances.get(3L).enqueue();
        idle(registry.cleanupInterval);
        assertEquals(2, log.size());
        assertEquals(Set.of(3L), registry.strongInstances.keySet());
    }

    @Test
    public void lifecyclePausesThenStops() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // With one started and none resumed, type 12 lowers the state only to STARTED and sends
        // pause but not stop.
        owner.startedCounter = 1;
        run(owner, 12);
        assertTrue(owner.registry.state == Lifecycle.State.STARTED && owner.pauseSent && !owner.stopSent);
        owner.startedCounter = 0;
        run(owner, 12);
        assertTrue(owner.registry.state == Lifecycle.State.CREATED && owner.stopSent);
        ProcessLifecycleOwner resumed = new ProcessLifecycleOwner();
        resumed.resumedCounter = 1;
        run(resumed, 12);
        assertTrue(resumed.registry.state == Lifecycle.State.RESUMED && !resumed.pauseSent && !resumed.stopSent);
    }

    @Test
    public void closedEventLogsOnlyErrorReplies() {
        String channel = "dev.flutter.pigeon.camera_android.CameraEventApi.closed.3";
        run(new Holder(new events.CameraEventSender(".3", dart(channel, List.of()))), 21);
        assertEquals(Collections.singletonList(null), log);
        assertTrue(ShadowLog.getLogsForTag("VoidResult").isEmpty());
        // An empty reply logs nothing under VoidResult, while a reply [code, message, null] counts
        // as an error and logs exactly one entry.
        run(new Holder(new events.CameraEventSender(".3", dart(channel, Arrays.asList("code", "message", null)))), 21);
        assertEquals(1, ShadowLog.getLogsForTag("VoidResult").size());
    }

    @Test
    public void sessionsAreNotifiedOrFinishClosing() {
        LinkedHashSet<SessionHandle> sessions = new LinkedHashSet<>();
        for (int i = 0; i < 2; i++) sessions.add(new SessionHandle() {
            public void notifyClosed(SessionHandle s) { log.add(s); }
            public void notifyFinished(SessionHandle s) { log.add("finished " + (s == this)); }
        });
        // Type 27 reports every session through notifyClosed, one call each, in the
        // LinkedHashSet's insertion order.
        run(sessions, 27);
        assertEquals(new ArrayList<>(sessions), log);
        // Type 28 on the first session calls its notifyFinished with that same session, which
        // gives "finished true".
        run(sessions.iterator().next(), 28);
        assertEquals("finished true", log.get(2));
        SyncSessionHandle sync = new SyncSessionHandle();
        run(sync, 99);
        assertTrue(sync.closed);
    }

    @Test
    public void simpleTargetsRunTheirAction() {
        // Types 0, 1 and 8 run close, onSignal, and the Runnable inside two Callback layers;
        // signalled is already true when onSignal reads it.
        run((CloseableResource) () -> log.add("close"), 0);
        run(new SignalTarget() { public void onSignal() { log.add("signal " + signalled); } }, 1);
        run(new callbacks.Callback(new callbacks.Callback((Runnable) () -> log.add("run"))), 8);
        assertEquals(List.of("close", "signal true", "run"), log);
        toggles.Toggle toggle = new toggles.Toggle();
        // Type 13 clears active, type 22 has the startup task prefetch through the bridge, and
        // type 23 reads the 20000-byte stream to its end.
        run(toggle, 13);
        engine.NativeBridge bridge = new engine.NativeBridge();
        run(new startup.StartupTask(new engine.EngineContext(bridge)), 22);
        ByteArrayInputStream stream = new ByteArrayInputStream(new byte[20000]);
        run(stream, 23);
        assertTrue(!toggle.active && bridge.defaultFontManagerPrefetched && stream.available() == 0);
    }

    @Test
    public void surfaceRequestFailsOrCancels() {
        SurfaceRequestState state = new SurfaceRequestState(new M.Completer(), new p2.ListenableFuture());
        // This runs directly, with no looper idling. Type 0 fails the completer with
        // RequestCancelledException and leaves the future pending.
        new SurfaceRequestTask(state, 0).run();
        Throwable cause = assertThrows(CompletionException.class, () -> state.completer.getNow(null)).getCause();
        assertTrue(cause instanceof androidx.camera.core.impl.RequestCancelledException);
        assertEquals("Surface request will not complete.", cause.getMessage());
        assertFalse(state.future.isDone());
        new SurfaceRequestTask(state, 1).run();
        assertTrue(state.future.isCancelled());
    }
}
