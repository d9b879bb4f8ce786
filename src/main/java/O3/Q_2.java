/*
 * Declares one callback, i, which accepts a single value of any type.
 */
package O3;

public interface Q_2 {
    void i(Object value);
}
