/*
 * A single shared instance whose value field any code can overwrite; the field starts null.
 */
package J;

// The shared in-flight result, holding the latest value.
public final class InFlightResult {
    public static final InFlightResult SHARED = new InFlightResult();

    public x.CaptureResult value;
}
