/*
 * A one-method interface whose single method is a no-argument close.
 */
package x;

public interface W_2 {
    void close();
}
