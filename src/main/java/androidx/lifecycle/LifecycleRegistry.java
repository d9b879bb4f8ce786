/*
 * Starts in RESUMED and jumps straight to each event's target state without checking the order of
 * events; ON_PAUSE, for example, gives STARTED.
 */
package androidx.lifecycle;

// A lifecycle registry: its state follows the events it is sent.
public final class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.RESUMED;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
    }
}
