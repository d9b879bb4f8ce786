/*
 * Each added instance is tracked three ways: strongly by identifier, weakly by identifier, and
 * identifier by weak reference. The last map lets a reference taken from referenceQueue after
 * collection be traced back to its identifier. All maps are plain HashMaps, so they rely on being
 * used from one thread.
 */
package webview;

import android.os.Handler;
import android.os.Looper;

import app.tasks.DispatchRunnable;

import plugin.ValuePair;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The WebView instance manager: instances by identifier, held strongly until the Dart side lets
 * them go and weakly until collected. A cleanup runs every cleanupInterval ms on the main looper.
 */
public final class InstanceRegistry {
    public boolean stopped;
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<WeakReference<Object>, Long> referenceIds = new HashMap<>();
    public final Map<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    public final Map<Long, Object> strongInstances = new HashMap<>();
    public final ValuePair listener;
    /**
     * The handler is bound to the main looper, so cleanup runs on the main thread whichever thread
     * built the registry.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable cleanupTask = new DispatchRunnable(this, 6);
    public final long cleanupInterval = 3000;

    public InstanceRegistry(ValuePair listener) {
        this.listener = listener;
        // Posting from the constructor starts the cycle at once, and the first cleanup comes 3000
        // ms after construction.
        handler.postDelayed(cleanupTask, cleanupInterval);
    }

    // Adds the instance under the identifier.
    public void add(long identifier, Object instance) {
        // Registering with referenceQueue makes the collector enqueue this reference once the
        // instance is only weakly reachable.
        WeakReference<Object> reference = new WeakReference<>(instance, referenceQueue);
        weakInstances.put(identifier, reference);
        referenceIds.put(reference, identifier);
        // Adding under an existing identifier overwrites its strong and weak entries.
        strongInstances.put(identifier, instance);
    }
}
