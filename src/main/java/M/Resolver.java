/*
 * Hands a completer to an implementation, which returns an object of any type.
 */
package M;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
