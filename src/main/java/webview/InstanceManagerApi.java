/*
 * Holds a messenger fixed at construction and an instance manager that callers set afterwards. The
 * shared codec is built on first access and then reused.
 */
package webview;

import app.channel.ChannelType;

import kotlin.Lazy;
import kotlin.LazyKt;

import messaging.ChannelCodec;
import messaging.MessageTransport;

/**
 * The WebView instance manager's link to the Dart side: its messenger and its instance manager.
 */
public final class InstanceManagerApi {
    /**
     * LazyKt.lazy synchronizes by default, so the codec is created only once even when first
     * reached from several threads.
     */
    public static final Lazy<ChannelCodec> codecProvider = LazyKt.lazy(() -> ChannelType.STANDARD);

    public final MessageTransport messenger;
    /**
     * Mutable and typed Object. The tests store an InstanceRegistry here, or a plain string, which
     * makes the handlers reply with ClassCastException errors.
     */
    public Object instanceManager;

    public InstanceManagerApi(MessageTransport messenger) {
        this.messenger = messenger;
    }
}
