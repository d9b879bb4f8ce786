/*
 * A one-method callback that takes a single boolean value.
 */
package io.flutter.plugin.platform;

public interface s_2 {
    void i(boolean value);
}
