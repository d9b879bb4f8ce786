/*
 * Keeps the given InstanceManagerApi in a final field, and each q_2 holds a reference to an i_2.
 */
package O3;

import webview.InstanceManagerApi;

// A WebView API whose instances go to the api's instance manager.
public final class i_2 {
    public final InstanceManagerApi api;

    public i_2(InstanceManagerApi api) {
        this.api = api;
    }
}
