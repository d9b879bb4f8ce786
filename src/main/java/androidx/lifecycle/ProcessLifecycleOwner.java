/*
 * Callers change the counters, the flags and the registry directly, and the registry starts in
 * RESUMED.
 */
package androidx.lifecycle;

// A process-wide lifecycle owner: it counts started and resumed activities, and records that
// ON_PAUSE and ON_STOP were sent to its registry.
public final class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
