/*
 * Answers the player's backup-URL request by forwarding it over a message channel and blocking the
 * calling thread until a reply arrives or a wait limit passes. A new MessageChannel with a Task is
 * installed on the shared router before the CallbackTask is posted. The posted task receives a
 * one-slot array and a latch for reporting its reply. If no reply is present, the URL passed in is
 * returned unchanged.
 */
package app.player;

import android.os.Looper;
import android.util.Log;

import app.channel.ChannelType;

import channels.MessageChannel;

import messaging.MessageTransport;

import com.aliyun.player.AliPlayerGlobalSettings;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BackupUrlCallback implements AliPlayerGlobalSettings.OnGetBackupUrlCallback {
    public final PluginBridge bridge;

    public BackupUrlCallback(PluginBridge pluginBridge) {
        this.bridge = pluginBridge;
    }

    @Override
    public final String getBackupUrlCallback(int firstValue, int secondValue, String str) {
        ChannelRouter channelRouter = this.bridge.router;
        (channelRouter.call = new MessageChannel((MessageTransport) channelRouter.holder.messenger, "getBackupUrlCallback", ChannelType.STANDARD, null)).setTask(new Task(channelRouter, 2));
        // The final one-element array lets the posted task hand back a value. The slot stays null
        // if nothing is stored.
        final Object[] results = {null};
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        ChannelRouter.post(new CallbackTask(channelRouter, firstValue, secondValue, str, results, countDownLatch));
        Log.i("FlutterInvoke", "[F->D] invokeFlutterCallback await response...");
        // Waiting happens only off the main thread. On the main thread the result is read at once,
        // without blocking.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            try {
                if (!countDownLatch.await(ChannelRouter.REPLY_WAIT_MILLIS, TimeUnit.MILLISECONDS)) {
                    // On timeout, the task is detached from the stored channel and the method goes
                    // on with whatever result is present.
                    channelRouter.call.setTask(null);
                }
            } catch (InterruptedException e) {
                // An interrupt ends the wait early. It is only printed, and the result is read as
                // it stands.
                e.printStackTrace();
            }
        } else {
            Log.e("FlutterInvoke", "[F->D] invokeFlutterCallback cannot synchronize and wait for execution on the main thread...");
        }
        Log.i("FlutterInvoke", "[F->D] invokeFlutterCallback with response: " + results[0]);
        String str2 = (String) results[0];
        // A null reply, from a timeout, an interrupt or a main-thread call, returns the URL that
        // was passed in.
        if (str2 == null) {
            return str;
        }
        return str2;
    }
}
