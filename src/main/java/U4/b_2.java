/*
 * An empty final class with no state, so its instances differ only by identity.
 */
package U4;

public final class b_2 {
}
