/*
 * Packs the two integers and the URL, in that order, into a fixed-size list, so the Dart handler
 * finds the URL at index 2. ask writes results[0] before counting the latch down, so the thread
 * waiting on that latch sees the reply once await returns.
 */
package app.player;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Runs on the main looper: sends the backup URL request and puts the reply in results[0].
 */
public final class CallbackTask implements Runnable {
    private final ChannelRouter router;
    private final List<Object> arguments;
    private final Object[] results;
    private final CountDownLatch countDownLatch;

    public CallbackTask(ChannelRouter router, Integer first, Integer second, String url, Object[] results, CountDownLatch countDownLatch) {
        this.router = router;
        this.arguments = Arrays.asList(first, second, url);
        this.results = results;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public void run() {
        router.ask(arguments, results, countDownLatch);
    }
}
