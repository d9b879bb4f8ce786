/*
 * Gathers many small interface implementations in one class plus static helpers, with kind set by
 * each constructor and read only by create(). Two helpers share a timeout queue in
 * AsyncTimeout.head. scheduleTimeout computes a node's deadline and inserts it, starting a daemon
 * watchdog thread on first use. takeNextNode waits on the shared condition and removes the front
 * node once its deadline has passed. Other members adapt TLS sockets, set WebView darkening, log
 * profile-install results, read an identifier from a content provider, and supply default values
 * or empty callbacks.
 */
package app.compat;

import app.anim.InterpolatorResult;

import app.boundary.BoundaryProxy;

import app.check.Preconditions;

import app.config.ConfigHolder;

import app.disposal.Disposable;

import app.fragment.FragmentManager;

import app.lifecycle.Lifecycle;

import app.plugin.Constants;

import app.timeout.TimeoutQueue;

import app.profile.FeatureFlags;

import app.resource.Closeable;

import app.result.ResultListener;

import app.channel.ScrollListener;

import app.text.StringUtils;

import app.timeout.AsyncTimeout;

import app.tls.ConscryptSocketAdapter;
import app.tls.SocketAdapter;

import app.util.ArrayUtils;

import app.websettings.WebSettingsAdapter;

import app.webview.WebSettingsFallback;
import app.webview.WebViewFeature;
import app.webview.WebViewGlue;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.CameraControl;
import androidx.camera.core.impl.z_2;

import java.io.Serializable;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class AppCompatHelper implements ResultListener, SocketAdapter, Disposable, CameraControl, FeatureFlags, ScrollListener, Closeable, Lifecycle {
    /**
     * Set by the constructors: 11 or 15 from the typed ones, otherwise the caller's value.
     * create() returns a lifecycle Builder only for 21.
     */
    public final int kind;

    /**
     * A timeoutNanos of 0 means no timeout, and a false hasDeadline means no deadline. At least
     * one of the two must apply, or an AssertionError is thrown.
     */
    public static final void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        if (AsyncTimeout.watchdog == null) {
            // The watchdog object and its thread are created only on the first call. The daemon
            // flag keeps the thread from holding the JVM open.
            AsyncTimeout.watchdog = new AsyncTimeout();
            Thread thread = new app.timeout.WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        if (timeoutNanos != 0 && hasDeadline) {
            // With both set, the deadline is the earlier one, because min(t, r - now) + now equals
            // min(now + t, r), where r is remainingNanos(). For example, now 100, t 50 and r 120
            // give min(50, 20) + 100 = 120.
            node.deadline = Math.min(timeoutNanos, node.remainingNanos() - now) + now;
        } else if (timeoutNanos != 0) {
            node.deadline = now + timeoutNanos;
        } else if (hasDeadline) {
            node.deadline = node.remainingNanos();
        } else {
            throw new AssertionError();
        }
        TimeoutQueue queue = AsyncTimeout.head;
        Preconditions.checkNotNull(node, "node");
        // The front of the queue is nodes[1], which takeNextNode reads, so slots count from 1 and
        // the new node's slot equals the new size.
        int size = queue.size + 1;
        queue.size = size;
        AsyncTimeout[] nodes = (AsyncTimeout[]) queue.nodes;
        // Grow the backing array when it is full
        if (size == nodes.length) {
            // The slot index equals size, so the array must grow before size reaches its length.
            // For example, a length of 8 grows to 16 when size becomes 8, keeping slot 8 in range.
            AsyncTimeout[] newNodes = new AsyncTimeout[size * 2];
            ArrayUtils.copyInto(nodes, newNodes, 0, 0, nodes.length);
            queue.nodes = newNodes;
        }
        queue.insert(size, node);
        // A queueState of 1 after insertion wakes a thread waiting on the shared condition, such
        // as one inside takeNextNode, so its wait ends before the old timeout.
        if (node.queueState == 1) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Returns null when the caller should call again. It also returns the watchdog object when the
     * queue stayed empty through the idle wait for at least THRESHOLD_NANOS. Otherwise it removes
     * the expired front node, sets its status to 2 and returns it.
     */
    public static AsyncTimeout takeNextNode() throws InterruptedException {
        TimeoutQueue queue = AsyncTimeout.head;
        AsyncTimeout head = ((AsyncTimeout[]) queue.nodes)[1];
        AsyncTimeout result = null;
        if (head == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // Returns null if a node arrived during the idle wait, or if the wait ended before
            // THRESHOLD_NANOS had passed.
            if (((AsyncTimeout[]) queue.nodes)[1] == null && System.nanoTime() - startNanos >= AsyncTimeout.THRESHOLD_NANOS) {
                result = AsyncTimeout.watchdog;
            }
            return result;
        }
        // Deadlines are System.nanoTime values, so a positive difference is time still to wait. In
        // that case the node stays queued and null is returned after the wait.
        long waitNanos = head.deadline - System.nanoTime();
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.remove(head);
        head.status = 2;
        return head;
    }

    public static void setAlgorithmicDarkeningAllowed(WebSettings webSettings, boolean allow) {
        WebSettingsAdapter adapter;
        if (!WebViewFeature.ALGORITHMIC_DARKENING.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        try {
            // Converts the framework WebSettings through the glue's converter into a boundary
            // proxy, and applies the flag through an adapter around it.
            adapter = new WebSettingsAdapter((WebSettingsBoundaryInterface) BoundaryProxy.createProxy(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) WebViewGlue.converter.boundaryInterface).convertSettings(webSettings)), 3);
        } catch (ClassCastException e) {
            // Only this wrapper class on API level 30 is tolerated; any other cast failure is
            // rethrown to the caller.
            if (Build.VERSION.SDK_INT != 30 || !"android.webkit.WebSettingsWrapper".equals(webSettings.getClass().getCanonicalName())) {
                throw e;
            }
            Log.e("WebSettingsCompat", "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.", e);
            // The fallback is built with a null delegate, so the darkening call below has no
            // effect on this instance, as the log message states.
            adapter = new WebSettingsFallback(null, 3);
        }
        adapter.setAlgorithmicDarkeningAllowed(allow);
    }

    @Override
    public final Boolean accepts(Object value) {
        // Accepts strings and null; any other value, including numbers, gives false.
        return Boolean.valueOf(value instanceof String || value == null);
    }

    @Override
    public final z_2 b() {
        return null;
    }

    @Override
    public final app.tls.SocketHandler createAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class<?> actualSocketClass = socket.getClass();
        Class<?> result = actualSocketClass;
        // Walk up the hierarchy until the OpenSSLSocketImpl class is found
        while (!result.getSimpleName().equals("OpenSSLSocketImpl")) {
            result = result.getSuperclass();
            // Reaching null means the class chain ended without that simple name. The error names
            // the socket's own class.
            if (result == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + actualSocketClass);
            }
        }
        // The adapter receives the matching superclass, not the socket's concrete class.
        return new ConscryptSocketAdapter(result);
    }

    @Override
    public final InterpolatorResult d(float v) {
        return Constants.DEFAULT;
    }

    @Override
    public final void logResult(int code, Serializable serializable) {
        String str;
        // Code 9 and any unlisted code map to an empty message.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6 to 8 are logged as errors, and their serializable is cast to Throwable, so it
        // must be one. Other codes ignore it and log at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        // Matches only on the package prefix of the socket's runtime class name.
        return StringUtils.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final InterpolatorResult f() {
        return Constants.DEFAULT;
    }

    @Override
    public final String getOaid(Context context) {
        // A null context yields null without querying any provider.
        if (context == null) {
            return null;
        }
        Uri parse = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        // query can return null, for example when no provider answers the URI, and this leaves the
        // result null.
        Cursor cursor = context.getContentResolver().query(parse, null, null, null, null);
        String str = null;
        if (cursor != null) {
            try {
                // Only the first row is read; an empty cursor also gives null.
                if (cursor.moveToNext()) {
                    str = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
                }
            } finally {
                // Closing in finally releases the cursor even when reading the column throws.
                cursor.close();
            }
        }
        return str;
    }

    @Override
    public final Object get() {
        // Each call creates a new single-thread executor wrapped in a holder.
        return new app.executor.SingleThreadHolder(Executors.newSingleThreadExecutor());
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i(z_2 oldConfig) {
    }

    @Override
    public final Rect j() {
        return new Rect();
    }

    @Override
    public final void k(int newState) {
    }

    @Override
    public final void l(Z_2 newConfig) {
    }

    @Override
    public final void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final InterpolatorResult n(boolean inMain) {
        return Constants.DEFAULT;
    }

    @Override
    public final Object create() {
        // Kind 21 produces a lifecycle Builder. Every other kind, including 11 and 15, produces an
        // empty ConcurrentSkipListMap.
        switch (this.kind) {
            case 21:
                return new app.lifecycle.Builder();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    @Override
    public final void process(app.channel.Request request, app.callback.Callback callback) {
        // The request is not read, and the callback completes at once with null.
        callback.complete(null);
    }

    /**
     * Sets kind 11. The fragment manager is only checked for null and is not kept.
     */
    public AppCompatHelper(FragmentManager fragmentManager) {
        this.kind = 11;
        Preconditions.checkNotNull(fragmentManager, "fragmentManager");
        new CopyOnWriteArrayList();
    }

    /**
     * Sets kind 15. The holder is neither checked nor stored.
     */
    public AppCompatHelper(ConfigHolder configHolder) {
        this.kind = 15;
    }

    public AppCompatHelper(int kind) {
        this.kind = kind;
    }
}
