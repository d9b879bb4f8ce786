/*
 * A callback that is handed the value a task produced.
 */
package n2;

public interface SuccessListener {
    void onSuccess(Object o);
}
