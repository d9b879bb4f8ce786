/*
 * Wraps a single ChannelHolder that callers may later swap for another or clear.
 */
package app.player;

import app.plugin.ChannelHolder;

public final class ChannelOwner {
    // Null until a channel is attached.
    public ChannelHolder channel;

    public ChannelOwner(ChannelHolder channel) {
        this.channel = channel;
    }
}
