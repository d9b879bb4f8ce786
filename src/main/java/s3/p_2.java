package s3;

/**
 * The reply to a message sent to the Dart side.
 */
public interface p_2 {
    void E(Object reply);
}
