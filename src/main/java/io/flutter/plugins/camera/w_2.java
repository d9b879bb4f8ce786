package io.flutter.plugins.camera;

import messaging.ChannelCodec;

// The codec of the camera's Dart-side API.
public final class w_2 implements ChannelCodec {
    public static final w_2 d = new w_2();
}
