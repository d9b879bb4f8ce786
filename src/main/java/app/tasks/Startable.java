/*
 * Declares start, an action that takes no arguments and returns no result.
 */
package app.tasks;

public interface Startable {
    void start();
}
