/*
 * An empty final class that holds no state and has no methods.
 */
package app.config;

public final class ConfigHolder {
}
