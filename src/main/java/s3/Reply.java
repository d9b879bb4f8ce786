/*
 * ResultReply treats an answer that is not a list, including null, as a lost channel.
 */
package s3;

/**
 * The reply to a message sent to the Dart side.
 */
public interface Reply {
    void reply(Object reply);
}
