/*
 * send passes the message and the reply straight to the messenger under this channel's name, with
 * no encoding done here. task is the only mutable field, and ChannelRouter sets it to null when a
 * reply times out. CameraEventSender passes a null reply, which goes to the messenger as it is.
 */
package channels;

import messaging.ChannelCodec;
import messaging.MessageTransport;

/**
 * A named channel on the messenger to the Dart side.
 */
public class MessageChannel {
    public final MessageTransport messenger;
    public final String name;
    public final ChannelCodec codec;
    public final Object taskQueue;
    public Object task;

    public MessageChannel(MessageTransport messenger, String name, ChannelCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, s3.Reply reply) {
        messenger.send(name, message, reply);
    }

    // The task of the request on this channel; null once its reply is no longer awaited.
    public void setTask(Object task) {
        this.task = task;
    }
}
