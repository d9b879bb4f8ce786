/*
 * Drives the player callbacks under Robolectric against a stub Dart side. Each callback runs first
 * on the main thread, then from a single-thread executor acting as the player's thread, while
 * fromPlayer pumps the main looper. Last, a thumbnail listener reports a success and a failure
 * through a ChannelOwner whose ResultSender prints each event.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.player.BackupUrlCallback;
import app.player.ChannelOwner;
import app.player.ChannelRouter;
import app.player.PluginBridge;
import app.player.ResultSender;
import app.player.ThumbnailListener;
import app.player.UrlHashCallback;
import app.plugin.ChannelHolder;

import com.aliyun.thumbnail.ThumbnailBitmapInfo;

import dart.DartSide;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the hosts' part: the Dart side answers the player's callbacks, and the player SDK calls
 * them from its own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    @Test
    public void run() throws Exception {
        DartSide dart = new DartSide();
        // The message arrives as the argument list, and its third element is the URL, which goes
        // back with a query suffix appended.
        dart.setMessageHandler("getBackupUrlCallback", (message, reply) -> reply.reply(((List<?>) message).get(2) + "?cdn=backup"));
        // Replies with the hex form of the first argument's hashCode, so one URL always gets the
        // same answer.
        dart.setMessageHandler("getUrlHashCallback", (message, reply) -> reply.reply(Integer.toHexString(((List<?>) message).get(0).hashCode())));
        // ChannelRouter reads only the messenger on this path, so the holder's event state can
        // stay null.
        PluginBridge bridge = new PluginBridge(new ChannelRouter(new ChannelHolder(dart, null)));

        // On the main thread the callbacks do not wait for the answer: they get the URL back.
        System.out.println("on the main thread: " + new BackupUrlCallback(bridge).getBackupUrlCallback(1, 2, "https://cdn.example/v.m3u8"));
        System.out.println("on the main thread: " + new UrlHashCallback(bridge).getUrlHashCallback("https://cdn.example/v.m3u8"));
        shadowOf(Looper.getMainLooper()).idle();
        ExecutorService player = Executors.newSingleThreadExecutor();
        System.out.println("backup URL: " + fromPlayer(player, () -> new BackupUrlCallback(bridge).getBackupUrlCallback(1, 2, "https://cdn.example/v.m3u8")));
        System.out.println("URL hash: " + fromPlayer(player, () -> new UrlHashCallback(bridge).getUrlHashCallback("https://cdn.example/v.m3u8")));
        player.shutdown();

        ChannelOwner owner = new ChannelOwner(new ChannelHolder(dart, new ResultSender(event -> {
            Map<?, ?> map = (Map<?, ?>) event;
            System.out.println("thumbnail event: " + map.get("method") + (map.containsKey("thumbnailbitmap") ? ", " + ((byte[]) map.get("thumbnailbitmap")).length + " JPEG bytes" : ""));
        })));
        ThumbnailListener thumbnails = new ThumbnailListener(owner);
        thumbnails.onThumbnailGetSuccess(1000L, new ThumbnailBitmapInfo(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), new long[]{0L, 2000L}));
        thumbnails.onThumbnailGetFail(3000L, "no thumbnail");
    }

    /**
     * Idles the main looper until the executor's call is done, because that call waits on a reply
     * to a send posted to the main looper, and the test thread drives that looper by idling it.
     * get then returns the value or rethrows the failure.
     */
    private static Object fromPlayer(ExecutorService player, Callable<Object> call) throws Exception {
        Future<Object> result = player.submit(call);
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }
}
