/*
 * The one setter is overridable, and WebSettingsFallback overrides it to do nothing. No feature
 * check is made here; WebViewFeature.ALGORITHMIC_DARKENING.isSupported reports whether the
 * provider lists it.
 */
package app.websettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * Forwards WebSettings calls to the provider's boundary.
 */
public class WebSettingsAdapter {
    public final WebSettingsBoundaryInterface boundary;
    public final int kind;

    public WebSettingsAdapter(WebSettingsBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    public void setAlgorithmicDarkeningAllowed(boolean allow) {
        boundary.setAlgorithmicDarkeningAllowed(allow);
    }
}
