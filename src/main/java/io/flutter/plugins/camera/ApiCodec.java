/*
 * Exposes one shared instance through INSTANCE and declares no state or methods of its own.
 */
package io.flutter.plugins.camera;

import messaging.ChannelCodec;

// The codec of the camera's Dart-side API.
public final class ApiCodec implements ChannelCodec {
    public static final ApiCodec INSTANCE = new ApiCodec();
}
