// Stand-in for the Dart side of the Flutter engine (a host, not rebuilt here): a messenger that
// passes each message to the handler registered for its channel and hands that handler's answer
// back as the reply; with no handler the reply is null.
package dart;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messaging.MessageTransport;

public final class DartSide implements MessageTransport {
    private final Map<String, t3.MessageHandler> handlers = new ConcurrentHashMap<>();

    public void setMessageHandler(String channel, t3.MessageHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message, s3.Reply reply) {
        t3.MessageHandler handler = handlers.get(channel);
        s3.Reply answer = reply != null ? reply : ignored -> { };
        if (handler == null) {
            answer.reply(null);
        } else {
            handler.onMessage(message, answer);
        }
    }
}
