/*
 * converter is built when the class first loads, by wrapping the provider's converter handler as a
 * WebkitToCompatConverterBoundaryInterface proxy. A failure there surfaces as
 * ExceptionInInitializerError. boundaryInterface is typed Object, so users cast it.
 */
package app.webview;

import app.boundary.BoundaryProxy;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_glue.WebViewProvider;

/**
 * The glue to the WebView provider's support library.
 */
public final class WebViewGlue {
    public static final WebViewGlue converter = new WebViewGlue(BoundaryProxy.createProxy(WebkitToCompatConverterBoundaryInterface.class, WebViewProvider.getWebkitToCompatConverter()));

    public final Object boundaryInterface;

    public WebViewGlue(Object boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }
}
