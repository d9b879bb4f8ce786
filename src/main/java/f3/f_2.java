/*
 * A one-method callback that takes a single value of any type.
 */
package f3;

public interface f_2 {
    void i(Object value);
}
