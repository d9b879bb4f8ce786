/*
 * Declares one callback that takes a new rotation value and an int of flags.
 */
package G;

public interface RotationListener {
    void onRotationChanged(int rotation, int flags);
}
