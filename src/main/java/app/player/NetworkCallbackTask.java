/*
 * Packs url, the data buffer, size and the out buffer, in that order, into a fixed-size list and
 * sends it through ChannelRouter.ask. This order is what the Dart handler receives. The thread
 * that posts the task keeps results and the latch, and it reads results[0] once the latch opens or
 * its wait ends.
 */
package app.player;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Runs on the main looper: sends the network data to the Dart side and puts the reply in
 * results[0].
 */
public final class NetworkCallbackTask implements Runnable {
    private final ChannelRouter router;
    private final List<Object> arguments;
    private final Object[] results;
    private final CountDownLatch countDownLatch;

    public NetworkCallbackTask(ChannelRouter router, String url, ByteBuffer data, Long size, ByteBuffer out, Object[] results, CountDownLatch countDownLatch) {
        this.router = router;
        this.arguments = Arrays.asList(url, data, size, out);
        this.results = results;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public void run() {
        router.ask(arguments, results, countDownLatch);
    }
}
