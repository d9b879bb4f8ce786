/*
 * Turns any throwable into the three-entry error reply sent to the Dart side. A WebViewError
 * supplies its own code, message and details.
 */
package i2;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class ErrorReplies {
    private ErrorReplies() {
    }

    // The error reply: [code, message, details].
    public static List<Object> of(Throwable exception) {
        if (exception instanceof O3.WebViewError) {
            O3.WebViewError error = (O3.WebViewError) exception;
            return Arrays.asList(error.code, error.getMessage(), error.details);
        }
        // Other throwables use the simple class name as the code. For example, an
        // IllegalArgumentException gives the code "IllegalArgumentException".
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(), "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
