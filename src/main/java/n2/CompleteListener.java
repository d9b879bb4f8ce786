/*
 * A callback that is handed a completed Task.
 */
package n2;

public interface CompleteListener {
    void onComplete(Task task);
}
