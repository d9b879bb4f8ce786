/*
 * An empty marker interface with no methods to implement.
 */
package j3;

public interface d_2 {
}
