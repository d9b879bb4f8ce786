package app.tls;

/**
 * Handles the TLS settings of one kind of socket.
 */
public interface SocketHandler {
}
