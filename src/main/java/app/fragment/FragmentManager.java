/*
 * An empty final class that holds no state and has no methods.
 */
package app.fragment;

public final class FragmentManager {
}
