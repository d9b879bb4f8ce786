// Replacement for Apache Tika's ExternalParser: the served tika-core jar has no a(InputStream).
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;

public class ExternalParser {
    // Reads the stream to its end and drops what it read.
    public static void a(InputStream stream) {
        byte[] buffer = new byte[8192];
        try {
            while (stream.read(buffer) != -1) {
                // drop
            }
        } catch (IOException ignored) {
            // The stream ends here.
        }
    }
}
