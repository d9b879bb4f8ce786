// Stand-in for the WebView support library's boundary interface (androidx.webkit is not on Maven Central).
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setAlgorithmicDarkeningAllowed(boolean allow);
}
