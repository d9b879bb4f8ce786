/*
 * messenger is fixed, while state may be reassigned. ChannelRouter reads only messenger, and the
 * example passes either null or a ResultSender as state.
 */
package app.plugin;

import messaging.MessageTransport;

/**
 * A plugin's hold on the Dart side: the messenger, and the state of its event channel (a
 * ResultSender once Dart listens).
 */
public final class ChannelHolder {
    public final MessageTransport messenger;
    public Object state;

    public ChannelHolder(MessageTransport messenger, Object state) {
        this.messenger = messenger;
        this.state = state;
    }
}
