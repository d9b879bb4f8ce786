/*
 * Completion callback for a camera call: success carries no value, and error carries the failure.
 */
package io.flutter.plugins.camera;

public interface CallResult {
    void success();

    void error(Throwable error);
}
