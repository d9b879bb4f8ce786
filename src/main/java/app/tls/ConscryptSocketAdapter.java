/*
 * Keeps the socket class it handles and adds no methods to SocketHandler.
 */
package app.tls;

public final class ConscryptSocketAdapter implements SocketHandler {
    public final Class<?> socketClass;

    public ConscryptSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}
