/*
 * The tests implement it with DartSide, which routes each channel name to the handler set for it.
 */
package messaging;

/**
 * The messenger to the Dart side: sends a message on a named channel and hands the Dart side's
 * answer to the reply.
 */
public interface MessageTransport {
    void send(String channel, Object message, s3.Reply reply);
}
