/*
 * Declares close, which has no result and no checked exceptions.
 */
package app.tasks;

public interface CloseableResource {
    void close();
}
