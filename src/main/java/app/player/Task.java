/*
 * Both fields are final, so a task's router and its kind never change after construction.
 */
package app.player;

/**
 * The request a ChannelRouter's call is serving: kind 2 asks for a backup URL, kind 3 for network
 * data processing.
 */
public final class Task {
    public final ChannelRouter router;
    public final int kind;

    public Task(ChannelRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }
}
