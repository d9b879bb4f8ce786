/*
 * An empty interface with no methods, usable only as a type tag.
 */
package U4;

public interface c {
}
