/*
 * Declares only get, which returns an object of any type.
 */
package app.resource;

public interface Closeable {
    Object get();
}
