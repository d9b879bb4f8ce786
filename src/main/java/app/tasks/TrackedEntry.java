/*
 * Subclasses implement release, and released is a public flag that starts false.
 */
package app.tasks;

public abstract class TrackedEntry {
    public boolean released;

    public abstract void release();
}
