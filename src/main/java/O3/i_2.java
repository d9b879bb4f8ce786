package O3;

import webview.InstanceManagerApi;

// A WebView API whose instances go to the instance manager a.b.
public final class i_2 {
    public final InstanceManagerApi a;

    public i_2(InstanceManagerApi a) {
        this.a = a;
    }
}
