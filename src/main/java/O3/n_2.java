package O3;

import webview.InstanceManagerApi;

// A WebView API whose instances go to the instance manager a.b.
public final class n_2 {
    public final InstanceManagerApi a;

    public n_2(InstanceManagerApi a) {
        this.a = a;
    }
}
