/*
 * A single-constant enum used as a ChannelCodec, with STANDARD as its only value.
 */
package app.channel;

import messaging.ChannelCodec;

public enum ChannelType implements ChannelCodec {
    STANDARD
}
