package messaging;

/**
 * The codec a channel's messages are written in.
 */
public interface ChannelCodec {
}
