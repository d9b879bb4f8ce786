package i2;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class c0_2 {
    private c0_2() {
    }

    // The error reply: [code, message, details].
    public static List<Object> a(Throwable exception) {
        if (exception instanceof O3.a_2) {
            O3.a_2 error = (O3.a_2) exception;
            return Arrays.asList(error.code, error.getMessage(), error.details);
        }
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(), "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
