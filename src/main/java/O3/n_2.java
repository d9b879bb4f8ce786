/*
 * Keeps the given InstanceManagerApi in a final field, and each w_2 holds a reference to an n_2.
 */
package O3;

import webview.InstanceManagerApi;

// A WebView API whose instances go to the api's instance manager.
public final class n_2 {
    public final InstanceManagerApi api;

    public n_2(InstanceManagerApi api) {
        this.api = api;
    }
}
