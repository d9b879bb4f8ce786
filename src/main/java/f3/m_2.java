/*
 * A one-method callback that takes a single string message.
 */
package f3;

public interface m_2 {
    void i(String message);
}
