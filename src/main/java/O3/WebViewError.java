/*
 * Being a checked Throwable but not an Exception, it escapes catch (Exception) blocks. The message
 * is kept by Throwable and read with getMessage.
 */
package O3;

// An error for the Dart side: code, message and details.
public final class WebViewError extends Throwable {
    public final String code;
    public final Object details;

    public WebViewError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
