/*
 * Links a reopen to its OpenRequest, and cancelled is a flag that starts false.
 */
package capture;

public final class ReopenTask {
    public final OpenRequest owner;
    public boolean cancelled;

    public ReopenTask(OpenRequest owner) {
        this.owner = owner;
    }
}
