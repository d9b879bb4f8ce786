package t3;

/**
 * Handles a message on a channel and answers it through the reply.
 */
public interface c {
    void i(Object message, s3.p_2 reply);
}
