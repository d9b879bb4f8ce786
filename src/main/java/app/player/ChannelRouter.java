/*
 * Turns a blocking call from a worker thread into a message to the Dart side. invoke posts the
 * send to the main looper, waits on a one-shot latch that the reply counts down, and passes the
 * reply back through a one-element array. call holds the latest invoke's channel, and ask sends on
 * that channel.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.channel.ChannelType;
import app.plugin.ChannelHolder;

import channels.MessageChannel;

import lists.ListHelpers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Routes the player's callbacks to the Dart side, one call per request.
 */
public final class ChannelRouter {
    // Long enough for the round trip through the main thread to the Dart side and back.
    static final long REPLY_WAIT_MILLIS = 1000;

    public final ChannelHolder holder;
    public MessageChannel call;

    public ChannelRouter(ChannelHolder holder) {
        this.holder = holder;
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Asks the Dart side's method with one argument and waits, off the main thread, up to
     * REPLY_WAIT_MILLIS for the reply; null without one.
     */
    public Object invoke(Object argument, String method) {
        call = new MessageChannel(holder.messenger, method, ChannelType.STANDARD, null);
        final Object[] results = {null};
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        post(() -> ask(ListHelpers.listOf(argument), results, countDownLatch));
        // Waiting here on the main thread would block the very looper that must run the send, so
        // only other threads wait.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            try {
                // After 1000 ms without a reply, await returns false and results[0] stays null.
                if (!countDownLatch.await(REPLY_WAIT_MILLIS, TimeUnit.MILLISECONDS)) {
                    call.setTask(null);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            // On the main thread the send is only queued, so results[0] is still null when it is
            // returned.
            Log.e("FlutterInvoke", "[F->D] invokeFlutterCallback cannot synchronize and wait for execution on the main thread...");
        }
        return results[0];
    }

    // Sends the arguments on the current call; the reply goes to results[0].
    void ask(Object arguments, Object[] results, CountDownLatch countDownLatch) {
        // Calling countDown after the write makes results[0] visible to the thread returning from
        // await.
        call.send(arguments, reply -> {
            results[0] = reply;
            countDownLatch.countDown();
        });
    }
}
