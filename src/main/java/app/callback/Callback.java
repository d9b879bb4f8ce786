/*
 * Declares complete, which receives one result of any type.
 */
package app.callback;

public interface Callback {
    void complete(Object result);
}
