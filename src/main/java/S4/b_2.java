/*
 * Declares d, which takes a U4.b_2 and returns an object of any type.
 */
package S4;

public interface b_2 {
    Object d(U4.b_2 request);
}
