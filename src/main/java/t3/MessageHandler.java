/*
 * In the tests, messages are lists, and the single answer comes back through the reply.
 */
package t3;

/**
 * Handles a message on a channel and answers it through the reply.
 */
public interface MessageHandler {
    void onMessage(Object message, s3.Reply reply);
}
