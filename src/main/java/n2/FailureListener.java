/*
 * A callback that is handed the exception a task failed with.
 */
package n2;

public interface FailureListener {
    void onFailure(Exception exception);
}
