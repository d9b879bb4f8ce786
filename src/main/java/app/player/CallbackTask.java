package app.player;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * Runs on the main looper: sends the backup URL request and puts the reply in results[0].
 */
public final class CallbackTask implements Runnable {
    private final ChannelRouter router;
    private final Integer first;
    private final Integer second;
    private final String url;
    private final Object[] results;
    private final CountDownLatch countDownLatch;

    public CallbackTask(ChannelRouter router, Integer first, Integer second, String url, Object[] results, CountDownLatch countDownLatch) {
        this.router = router;
        this.first = first;
        this.second = second;
        this.url = url;
        this.results = results;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public void run() {
        router.ask(Arrays.asList(first, second, url), results, countDownLatch);
    }
}
