/*
 * Takes either a result code with a Serializable payload, or a separate call to logCompressed.
 */
package app.result;

import java.io.Serializable;

public interface ResultListener {
    void logResult(int code, Serializable serializable);

    void logCompressed();
}
