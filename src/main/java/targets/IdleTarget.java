/*
 * An empty marker interface with no methods.
 */
package targets;

public interface IdleTarget {
}
