/*
 * Creates a java.lang.reflect proxy defined in this class's loader. type must be an interface
 * visible to that loader, or newProxyInstance throws IllegalArgumentException.
 */
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxy {
    private BoundaryProxy() {
    }

    // Wraps a provider's handler as the boundary interface.
    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(BoundaryProxy.class.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
