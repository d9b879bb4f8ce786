/*
 * Declares accepts, which judges a value and returns a boxed Boolean that may be null.
 */
package app.disposal;

public interface Disposable {
    Boolean accepts(Object value);
}
