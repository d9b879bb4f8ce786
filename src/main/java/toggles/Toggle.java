/*
 * A mutable on/off flag that starts out true.
 */
package toggles;

public final class Toggle {
    public boolean active = true;
}
