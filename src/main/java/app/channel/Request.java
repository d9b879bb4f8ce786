/*
 * An empty final class, which is the type passed to ScrollListener.process.
 */
package app.channel;

public final class Request {
}
