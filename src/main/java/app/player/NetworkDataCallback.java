/*
 * Forwards the player's network-data hook over a message channel and waits for a reply. Off the
 * main thread, the caller blocks until the posted NetworkCallbackTask reports through a one-slot
 * array and a latch, or until the wait limit passes. The channel and its Task are set on the
 * shared router before posting, and the task is detached on timeout. A missing reply makes the
 * hook return false.
 */
package app.player;

import android.os.Looper;
import android.util.Log;

import app.channel.ChannelType;

import channels.MessageChannel;

import messaging.MessageTransport;

import com.aliyun.player.AliPlayerGlobalSettings;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class NetworkDataCallback implements AliPlayerGlobalSettings.OnNetworkCallback {
    public final PluginBridge bridge;

    public NetworkDataCallback(PluginBridge pluginBridge) {
        this.bridge = pluginBridge;
    }

    @Override
    public final boolean onNetworkDataProcess(String str, ByteBuffer byteBuffer, long value, ByteBuffer byteBuffer2) {
        ChannelRouter channelRouter = this.bridge.router;
        (channelRouter.call = new MessageChannel((MessageTransport) channelRouter.holder.messenger, "onNetworkDataProcess", ChannelType.STANDARD, null)).setTask(new Task(channelRouter, 3));
        final Object[] results = {null};
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // Both buffers and the long value go to the posted task as given; this method does not
        // read them.
        ChannelRouter.post(new NetworkCallbackTask(channelRouter, str, byteBuffer, value, byteBuffer2, results, countDownLatch));
        Log.i("FlutterInvoke", "[F->D] invokeFlutterCallback await response...");
        // The main thread never blocks here, so a call on it reads the result slot immediately.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            try {
                if (!countDownLatch.await(ChannelRouter.REPLY_WAIT_MILLIS, TimeUnit.MILLISECONDS)) {
                    // After a timeout, the task is detached from the channel stored on the router.
                    channelRouter.call.setTask(null);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("FlutterInvoke", "[F->D] invokeFlutterCallback cannot synchronize and wait for execution on the main thread...");
        }
        Log.i("FlutterInvoke", "[F->D] invokeFlutterCallback with response: " + results[0]);
        Object result = results[0];
        if (result == null) {
            return false;
        }
        // A non-null reply must be a Boolean, or the cast throws ClassCastException.
        return ((Boolean) result).booleanValue();
    }
}
