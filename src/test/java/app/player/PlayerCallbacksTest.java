/*
 * Robolectric tests of player callbacks that ask the Dart side for answers over named channels and
 * return them to the player. A callback run on a player thread waits for the answer, including one
 * that arrives later from another thread. Without an answer, it falls back to a default: the URL
 * it was given, or false. Thumbnail results go the other way, as one-way events sent through the
 * channel holder's ResultSender.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.plugin.ChannelHolder;

import com.aliyun.thumbnail.ThumbnailBitmapInfo;
import com.cicada.player.utils.FrameInfo;

import dart.DartSide;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerCallbacksTest {
    private final DartSide dart = new DartSide();
    private final ChannelRouter router = new ChannelRouter(new ChannelHolder(dart, null));
    private final PluginBridge bridge = new PluginBridge(router);
    /**
     * Runs callbacks off the main thread, which is what fromPlayer needs to keep the main looper
     * free.
     */
    private final ExecutorService player = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // shutdownNow interrupts a callback still waiting for an answer, so its thread does not
        // leak into later tests.
        player.shutdownNow();
    }

    // Calls as the player SDK does, off the main thread, while the main looper runs.
    private <T> T fromPlayer(Callable<T> call) throws Exception {
        Future<T> result = player.submit(call);
        // Repeated idling runs whatever is queued on the main looper while the player task is
        // still waiting. The loop ends as soon as that task finishes.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exception thrown by the callback comes back wrapped in ExecutionException and fails
        // the test.
        return result.get();
    }

    private void answer(String channel, java.util.function.Function<List<?>, Object> answer) {
        // Each handler gets the call's arguments as a list and replies straight away with the
        // computed answer.
        dart.setMessageHandler(channel, (message, reply) -> reply.reply(answer.apply((List<?>) message)));
    }

    @Test
    public void callbacksReturnTheDartSidesAnswers() throws Exception {
        // Arguments arrive in call order, so getBackupUrlCallback(1, 2, "u") sends [1, 2, "u"] and
        // is answered "u?backup=12".
        answer("getBackupUrlCallback", args -> args.get(2) + "?backup=" + args.get(0) + args.get(1));
        answer("getUrlHashCallback", args -> "hash-" + args.get(0));
        // The answer is true only if the URL comes first and the length 4 comes third as a Long,
        // so a wrong order gives false.
        answer("onNetworkDataProcess", args -> args.get(0).equals("u") && (Long) args.get(2) == 4L);
        // Frames are sent as their toString, so pts 5 arrives as "FrameInfo{pts=5}".
        answer("onRenderFrame", args -> args.get(0).equals("FrameInfo{pts=5}"));
        answer("onPreRenderFrame", args -> args.get(0).equals("FrameInfo{pts=5}"));
        FrameInfo frame = new FrameInfo();
        frame.pts = 5;
        // The main thread does not wait for the answer.
        assertEquals("u", new BackupUrlCallback(bridge).getBackupUrlCallback(1, 2, "u"));

        assertEquals("u?backup=12", fromPlayer(() -> new BackupUrlCallback(bridge).getBackupUrlCallback(1, 2, "u")));
        assertEquals("hash-u", fromPlayer(() -> new UrlHashCallback(bridge).getUrlHashCallback("u")));
        // The buffers are not compared; only the URL and the length decide the answer.
        assertTrue(fromPlayer(() -> new NetworkDataCallback(bridge).onNetworkDataProcess("u", ByteBuffer.allocate(4), 4, ByteBuffer.allocate(4))));
        assertTrue(fromPlayer(() -> new RenderFrameCallback(router).onRenderFrame(frame)));
        // The two frame callbacks take the router directly, while the others take the bridge built
        // around it.
        assertTrue(fromPlayer(() -> new PreRenderFrameCallback(router).onPreRenderFrame(frame)));

        // Answers that come 50 ms later are still awaited.
        Executor later = CompletableFuture.delayedExecutor(50, TimeUnit.MILLISECONDS);
        // delayedExecutor replies 50 ms later from another thread, so the callback must keep
        // waiting after the main looper has gone idle.
        dart.setMessageHandler("getBackupUrlCallback", (message, reply) -> later.execute(() -> reply.reply("late")));
        dart.setMessageHandler("onNetworkDataProcess", (message, reply) -> later.execute(() -> reply.reply(true)));
        assertEquals("late", fromPlayer(() -> new BackupUrlCallback(bridge).getBackupUrlCallback(1, 2, "u")));
        // Null buffers and a zero length are accepted; the answer still comes from the handler.
        assertTrue(fromPlayer(() -> new NetworkDataCallback(bridge).onNetworkDataProcess("u", null, 0, null)));
    }

    @Test
    public void callbacksFallBackWithoutAnAnswer() throws Exception {
        FrameInfo frame = new FrameInfo();
        // No handler on the Dart side: the reply is null.
        assertEquals("u", fromPlayer(() -> new BackupUrlCallback(bridge).getBackupUrlCallback(1, 2, "u")));
        // Like the backup URL callback, the hash callback falls back to the URL it was given,
        // while the frame callback falls back to false.
        assertEquals("u", fromPlayer(() -> new UrlHashCallback(bridge).getUrlHashCallback("u")));
        assertFalse(fromPlayer(() -> new RenderFrameCallback(router).onRenderFrame(frame)));

        // A Dart side that never answers: the wait times out and the call's task is cleared.
        dart.setMessageHandler("onNetworkDataProcess", (message, reply) -> { });
        assertFalse(fromPlayer(() -> new NetworkDataCallback(bridge).onNetworkDataProcess("u", null, 0, null)));
        assertNull(router.call.task);
    }

    @Test
    public void thumbnailsGoToTheDartSide() {
        List<Object> events = new ArrayList<>();
        // The ResultSender here appends each event to events, so the list records everything sent
        // in order.
        ChannelOwner owner = new ChannelOwner(new ChannelHolder(dart, new ResultSender(events::add)));
        ThumbnailListener listener = new ThumbnailListener(owner);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // thumbnailRange is compared by array contents, not by identity.
        long[] range = {100L, 200L};

        // The bitmap is compressed into the bytes under thumbnailbitmap and then recycled, so the
        // listener frees the bitmap it is given.
        listener.onThumbnailGetSuccess(150L, new ThumbnailBitmapInfo(bitmap, range));
        // A null bitmap sends no event at all, which is why three calls produce only two events.
        listener.onThumbnailGetSuccess(150L, new ThumbnailBitmapInfo(null, range));
        listener.onThumbnailGetFail(150L, "failed");

        assertEquals(2, events.size());
        Map<?, ?> success = (Map<?, ?>) events.get(0);
        assertEquals("onThumbnailGetSuccess", success.get("method"));
        assertArrayEquals(range, (long[]) success.get("thumbnailRange"));
        byte[] jpeg = (byte[]) success.get("thumbnailbitmap");
        assertTrue(jpeg.length > 0);
        assertTrue(bitmap.isRecycled());
        // A failure event carries only the method name; the time and the message text are not
        // sent.
        assertEquals(Map.of("method", "onThumbnailGetFail"), events.get(1));

        // With no channel, events are dropped quietly instead of throwing.
        owner.channel = null;
        listener.onThumbnailGetFail(150L, "failed");
        assertEquals(2, events.size());
    }
}
