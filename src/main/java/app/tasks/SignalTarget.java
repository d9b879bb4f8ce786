/*
 * Subclasses implement onSignal, and signalled is a public flag that starts false.
 */
package app.tasks;

public abstract class SignalTarget {
    public boolean signalled;

    public abstract void onSignal();
}
