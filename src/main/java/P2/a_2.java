/*
 * Declares a single no-argument close method with no result and no checked exceptions.
 */
package P2;

public interface a_2 {
    void close();
}
