/*
 * Asks the router for a hash of the given URL under the getUrlHashCallback name, and falls back to
 * the URL itself.
 */
package app.player;

import com.aliyun.player.AliPlayerGlobalSettings;

public final class UrlHashCallback implements AliPlayerGlobalSettings.OnGetUrlHashCallback {
    public final PluginBridge bridge;

    public UrlHashCallback(PluginBridge pluginBridge) {
        this.bridge = pluginBridge;
    }

    @Override
    public final String getUrlHashCallback(String str) {
        // The reply must be a String or null; null returns the input unchanged.
        String invoke = (String) this.bridge.router.invoke(str, "getUrlHashCallback");
        if (invoke == null) {
            return str;
        }
        return invoke;
    }
}
