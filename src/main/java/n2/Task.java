/*
 * An empty task type passed to completion listeners; it holds no state.
 */
package n2;

public final class Task {
}
