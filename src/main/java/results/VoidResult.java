/*
 * success does nothing. error only writes an error-level log under the tag VoidResult, with the
 * throwable's stack trace.
 */
package results;

import android.util.Log;

// The outcome of a message that answers nothing; a failure is logged.
public final class VoidResult {
    public void success() {
    }

    public void error(Throwable error) {
        Log.e("VoidResult", "The Dart side failed the message", error);
    }
}
