/*
 * Holds the EventSink that every event is pushed through, fixed at construction.
 */
package app.player;

public final class ResultSender {
    public final EventSink sink;

    public ResultSender(EventSink sink) {
        this.sink = sink;
    }

    /**
     * The event sink to the Dart side, handed in by the engine.
     */
    public interface EventSink {
        void send(Object event);
    }
}
