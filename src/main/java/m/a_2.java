/*
 * A one-method function from one object to another.
 */
package m;

public interface a_2 {
    Object apply_2(Object o);
}
