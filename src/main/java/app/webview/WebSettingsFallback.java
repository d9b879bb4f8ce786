/*
 * Overrides the only forwarding method of WebSettingsAdapter with an empty body, so calls through
 * this type never reach the stored boundary.
 */
package app.webview;

import app.websettings.WebSettingsAdapter;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * Stands for settings the provider cannot convert: every call does nothing.
 */
public final class WebSettingsFallback extends WebSettingsAdapter {
    public WebSettingsFallback(WebSettingsBoundaryInterface boundary, int kind) {
        super(boundary, kind);
    }

    @Override
    public void setAlgorithmicDarkeningAllowed(boolean allow) {
    }
}
