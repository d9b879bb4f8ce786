/*
 * Processes a Request and reports back through the given Callback.
 */
package app.channel;

import app.callback.Callback;

public interface ScrollListener {
    void process(Request request, Callback callback);
}
