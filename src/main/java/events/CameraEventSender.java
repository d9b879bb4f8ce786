/*
 * messenger is cast to MessageTransport on each send, so a messenger of the wrong type fails only
 * then. A null channelSuffix ends the channel name with the text null.
 */
package events;

import channels.MessageChannel;

import io.flutter.plugins.camera.ApiCodec;

import lists.ListHelpers;

import messaging.MessageTransport;

/**
 * Sends a camera's events to the Dart side on channels ending in channelSuffix.
 */
public final class CameraEventSender {
    public final Object channelSuffix;
    public final Object messenger;

    public CameraEventSender(Object channelSuffix, Object messenger) {
        this.channelSuffix = channelSuffix;
        this.messenger = messenger;
    }

    // Sends the camera's error event with its description.
    public void sendError(String description) {
        // Builds a new channel for every event, wraps the description with ListHelpers.listOf, and
        // gives no reply callback.
        new MessageChannel((MessageTransport) messenger, "dev.flutter.pigeon.camera_android.CameraEventApi.error" + channelSuffix, ApiCodec.INSTANCE, null).send(ListHelpers.listOf(description), null);
    }
}
