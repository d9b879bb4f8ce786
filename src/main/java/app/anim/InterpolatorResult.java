/*
 * An empty final class, of which Constants.DEFAULT is one shared instance.
 */
package app.anim;

public final class InterpolatorResult {
}
