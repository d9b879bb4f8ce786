/*
 * Compares the constant's name with the provider's feature strings, and it fetches that list again
 * on every call.
 */
package app.webview;

import java.util.Arrays;

import org.chromium.support_lib_glue.WebViewProvider;

public enum WebViewFeature {
    ALGORITHMIC_DARKENING;

    // True when the WebView provider lists this feature.
    public boolean isSupported() {
        return Arrays.asList(WebViewProvider.getSupportedFeatures()).contains(name());
    }
}
