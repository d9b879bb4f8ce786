/*
 * Runs one of many unrelated deferred actions on a single stored target, chosen by an integer tag,
 * so that one Runnable class can be posted to a handler or executor for many purposes. The
 * constructor stores the tag and the target. run() casts the target to the type that tag expects
 * and performs that action, so pairing a tag with a target of another type fails with
 * ClassCastException. Tags 0 to 28 are matched explicitly, and any other value falls to the
 * default branch, which finishes closing a SyncSessionHandle.
 */
package app.tasks;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.L_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.c0_2;
import androidx.lifecycle.ProcessLifecycleOwner;

import plugin.CancelableResult;
import app.plugin.PluginDispatcher;
import plugin.ValuePair;

import checks.StateChecks;

import io.flutter.plugins.camera.ResultReply;
import io.flutter.plugins.camera.ApiCodec;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import org.apache.tika.parser.external.ExternalParser;

import capture.SessionHandle;
import capture.SyncSessionHandle;

import targets.IdleTarget;

public final class DispatchRunnable implements Runnable {
    /**
     * Set once at construction, so an instance performs the same action every time it runs.
     */
    public final int taskType;
    /**
     * Object the action works on; which type it must be depends on taskType.
     */
    public final Object target;

    /**
     * Always produces tag 25, whose branch calls a() on the target; the second argument is not
     * stored.
     */
    public DispatchRunnable(a0_2 target, c0_2 source) {
        this.taskType = 25;
        this.target = target;
    }

    // taskType selects which action run() performs on the target.
    public DispatchRunnable(Object target, int type) {
        this.taskType = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((CloseableResource) this.target).close();
                break;
            case 1:
                // The flag is set before onSignal() runs, so anything onSignal() reads already
                // sees it as true.
                SignalTarget mViewModel = (SignalTarget) this.target;
                mViewModel.signalled = true;
                mViewModel.onSignal();
                break;
            case 2:
                ((L_2) this.target).a();
                break;
            case 3:
                ((Startable) this.target).start();
                break;
            case 4:
                ((D_2) this.target).b();
                break;
            case 5:
                // A null map in the holder makes this branch a no-op.
                EntryMap entryMap = (EntryMap) ((holders.Holder) this.target).value;
                if (entryMap != null) {
                    Iterator<TrackedEntry> it = ((Collection<TrackedEntry>) entryMap.values()).iterator();
                    while (it.hasNext()) {
                        TrackedEntry next = it.next();
                        // getClass() throws NullPointerException for a null entry before anything
                        // is released.
                        next.getClass();
                        // Each entry is released only after the main-thread assertion and is
                        // marked released afterwards.
                        threads.ThreadGuard.assertMainThread();
                        next.release();
                        next.released = true;
                    }
                    return;
                }
                return;
            case 6:
                webview.InstanceRegistry registry = (webview.InstanceRegistry) this.target;
                // Once the registry is stopped, there is no poll and no reschedule, so the
                // periodic sweep ends.
                if (!registry.stopped) {
                    while (true) {
                        // Drains every reference the garbage collector has enqueued; poll()
                        // returns null without blocking once the queue is empty.
                        WeakReference weakReference = (WeakReference) registry.referenceQueue.poll();
                        if (weakReference != null) {
                            Map map = registry.referenceIds;
                            // A reference with no recorded id is skipped.
                            Long id = (Long) map.remove(weakReference);
                            if (id != null) {
                                long longValue = id.longValue();
                                // Drops both the weak and the strong entry for the id, then sends
                                // the id over the removeStrongReference channel, with a tag-7
                                // PluginDispatcher wrapping the callback to handle the reply.
                                registry.weakInstances.remove(id);
                                registry.strongInstances.remove(id);
                                ValuePair pair = registry.listener;
                                webview.RemovalCallback removalCallback = new webview.RemovalCallback(longValue);
                                webview.InstanceManagerApi api = (webview.InstanceManagerApi) pair.second;
                                messaging.ChannelCodec codec = (messaging.ChannelCodec) webview.InstanceManagerApi.codecProvider.getValue();
                                messaging.MessageTransport transport = api.messenger;
                                new channels.MessageChannel(transport, "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference", codec, null).send(lists.ListHelpers.listOf(id), new PluginDispatcher(removalCallback, 7));
                            }
                        } else {
                            // With the queue empty, the next sweep is scheduled after
                            // cleanupInterval, so this task re-runs until the registry is stopped.
                            registry.handler.postDelayed(registry.cleanupTask, registry.cleanupInterval);
                            return;
                        }
                    }
                }
                break;
            case 7:
                ((IdleTarget) this.target).getClass();
                break;
            case 8:
                ((callbacks.Callback) ((callbacks.Callback) this.target).delegate).invoke();
                break;
            case 9:
                capture.OpenRequest openRequest = (capture.OpenRequest) this.target;
                // The open is attempted only while the camera is still PENDING_OPEN; in any other
                // state this branch does nothing.
                if (openRequest.camera.state == capture.OpenState.PENDING_OPEN) {
                    openRequest.camera.tryOpen(false);
                    break;
                }
                break;
            case 10:
                io.flutter.plugin.editing.h_2 editingTarget = (io.flutter.plugin.editing.h_2) this.target;
                // The camera handle is read from field b, and the device is closed only when its
                // state is OPENED.
                if (((capture.CameraHandle) editingTarget.b).state == capture.OpenState.OPENED) {
                    ((capture.CameraHandle) editingTarget.b).closeDevice();
                    break;
                }
                break;
            case 11:
                ((CancelableResult) this.target).cancel(true);
                break;
            case 12:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                // The resume count is read once. For example, with count 0 and startedCounter 0, a
                // single run sends ON_PAUSE and then ON_STOP; with count 0 and startedCounter 1,
                // it sends only ON_PAUSE.
                int count = lifecycleOwner.resumedCounter;
                androidx.lifecycle.LifecycleRegistry lifecycleRegistry = lifecycleOwner.registry;
                // With count at zero, pauseSent is set and ON_PAUSE is sent before the ON_STOP check below.
                if (count == 0) {
                    lifecycleOwner.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs pauseSent, so it always follows an ON_PAUSE from this or an earlier run.
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    break;
                }
                break;
            case 13:
                ((toggles.Toggle) this.target).active = false;
                break;
            case 14:
                ((io.flutter.plugin.platform.s_2) this.target).i(false);
                break;
            case 15:
                ((io.flutter.plugins.camera.Camera) this.target).backgroundThread.start();
                break;
            case 16:
                ((io.flutter.plugins.camera.CallResult) this.target).success();
                break;
            case 17:
                ((io.flutter.plugins.camera.CallResult) this.target).success();
                break;
            case 18:
                ((io.flutter.plugins.camera.CallResult) this.target).success();
                break;
            case 19:
                ((io.flutter.plugins.camera.CallResult) this.target).success();
                break;
            case 20:
                ((io.flutter.plugins.camera.CallResult) this.target).success();
                break;
            case 21:
                results.VoidResult voidResult = new results.VoidResult();
                events.CameraEventSender eventSender = (events.CameraEventSender) ((holders.Holder) this.target).value;
                // The base channel name plus the sender's suffix gives each sender its own
                // channel. The closed event is sent with a null payload, and ResultReply handles
                // the reply using this channel name.
                String channelName = "dev.flutter.pigeon.camera_android.CameraEventApi.closed" + ((String) eventSender.channelSuffix);
                ApiCodec eventCodec = ApiCodec.INSTANCE;
                messaging.MessageTransport eventTransport = (messaging.MessageTransport) eventSender.messenger;
                new channels.MessageChannel(eventTransport, channelName, eventCodec, null).send(null, new ResultReply(voidResult, channelName, 1));
                break;
            case 22:
                ((engine.EngineContext) ((startup.StartupTask) this.target).engine).nativeBridge.prefetchDefaultFontManager();
                break;
            case 23:
                ExternalParser.a((InputStream) this.target);
                break;
            case 24:
                ((androidx.camera.core.impl.i_2) this.target).a();
                break;
            case 25:
                ((a0_2) this.target).a();
                break;
            case 26:
                capture.ReopenTask reopenTask = (capture.ReopenTask) this.target;
                if (!reopenTask.cancelled) {
                    // Runs only when the task is not cancelled, and passes checkState whether the
                    // camera is REOPENING.
                    StateChecks.checkState(null, reopenTask.owner.camera.state == capture.OpenState.REOPENING);
                    // The owner chooses between a forced open and a normal open; both calls pass
                    // true.
                    if (reopenTask.owner.shouldForceOpen()) {
                        reopenTask.owner.camera.tryForceOpen(true);
                    } else {
                        reopenTask.owner.camera.tryOpen(true);
                    }
                    break;
                }
                break;
            case 27:
                // Sessions are notified in insertion order, because LinkedHashSet iterates that
                // way, and each session is passed itself as the argument.
                Iterator sessionIterator = ((LinkedHashSet) this.target).iterator();
                while (sessionIterator.hasNext()) {
                    SessionHandle session = (SessionHandle) sessionIterator.next();
                    session.getClass();
                    session.notifyClosed(session);
                }
                break;
            case 28:
                SessionHandle finishedSession = (SessionHandle) this.target;
                finishedSession.notifyFinished(finishedSession);
                break;
            default:
                // Catches every tag not listed above, including negative values and values over
                // 28.
                SyncSessionHandle.finishClose((SyncSessionHandle) this.target);
                break;
        }
    }
}
