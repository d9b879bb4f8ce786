/*
 * Receives a description of an error as a single string.
 */
package io.flutter.plugins.camera;

public interface ErrorCallback {
    void onError(String s);
}
