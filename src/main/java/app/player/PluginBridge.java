/*
 * Wraps one ChannelRouter, and the example's callbacks are built from it.
 */
package app.player;

public final class PluginBridge {
    public final ChannelRouter router;

    public PluginBridge(ChannelRouter router) {
        this.router = router;
    }
}
