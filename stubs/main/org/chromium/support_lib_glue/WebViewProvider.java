// Stand-in for the WebView APK's support-library provider (the WebView is a host app, not rebuilt
// here): it lists its features and keeps each WebSettings' settings so that they can be read back.
package org.chromium.support_lib_glue;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import java.lang.reflect.InvocationHandler;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewProvider {
    public static final Set<String> features = new HashSet<>(Set.of("ALGORITHMIC_DARKENING"));
    private static final Map<WebSettings, Map<String, Object>> settings = new WeakHashMap<>();

    private WebViewProvider() {
    }

    public static String[] getSupportedFeatures() {
        return features.toArray(new String[0]);
    }

    // The converter, as the handler of WebkitToCompatConverterBoundaryInterface calls.
    public static InvocationHandler getWebkitToCompatConverter() {
        WebkitToCompatConverterBoundaryInterface converter = webSettings -> (proxy, method, args) -> {
            if (!method.getName().startsWith("set")) {
                throw new UnsupportedOperationException(method.getName());
            }
            synchronized (settings) {
                settings.computeIfAbsent(webSettings, key -> new HashMap<>()).put(method.getName().substring(3), args[0]);
            }
            return null;
        };
        return (proxy, method, args) -> method.invoke(converter, args);
    }

    // The value last set by name (e.g. "AlgorithmicDarkeningAllowed") on this WebSettings.
    public static Object getSetting(WebSettings webSettings, String name) {
        synchronized (settings) {
            Map<String, Object> values = settings.get(webSettings);
            return values == null ? null : values.get(name);
        }
    }
}
