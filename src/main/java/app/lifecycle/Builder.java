/*
 * An empty final class with no fields and no methods.
 */
package app.lifecycle;

public final class Builder {
}
