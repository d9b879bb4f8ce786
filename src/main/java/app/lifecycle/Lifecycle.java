/*
 * Declares create, which makes and returns an object of any type.
 */
package app.lifecycle;

public interface Lifecycle {
    Object create();
}
