/*
 * Checks whether a socket is supported and builds its SocketHandler. createAdapter may throw
 * NoSuchMethodException.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket socket);

    SocketHandler createAdapter(SSLSocket socket) throws NoSuchMethodException;
}
