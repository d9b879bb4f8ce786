/*
 * Completes the completer with null on whatever executor it is posted to, so waiters learn only
 * that the step finished, not any value.
 */
package G;

// Completes the owner's completer (kind 22: its session config is updated).
public final class CompleterTask implements Runnable {
    public final Object owner;
    public final M.Completer completer;
    public final int kind;

    public CompleterTask(Object owner, M.Completer completer, int kind) {
        this.owner = owner;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.complete(null);
    }
}
