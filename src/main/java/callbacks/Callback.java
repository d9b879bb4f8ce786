/*
 * invoke casts delegate to Runnable on every call, so a delegate that is not a Runnable throws
 * ClassCastException only at that point.
 */
package callbacks;

// Runs its delegate, a Runnable.
public class Callback {
    public final Object delegate;

    public Callback(Object delegate) {
        this.delegate = delegate;
    }

    public void invoke() {
        ((Runnable) delegate).run();
    }
}
