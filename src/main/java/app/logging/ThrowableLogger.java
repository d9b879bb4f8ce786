/*
 * Logs a throwable at error level with its stack trace under one fixed tag, and a null message is
 * logged as the text null.
 */
package app.logging;

import android.util.Log;

public final class ThrowableLogger {
    private ThrowableLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e("ThrowableLogger", String.valueOf(throwable.getMessage()), throwable);
    }
}
