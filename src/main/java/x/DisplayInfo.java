/*
 * Holds the display's rotation in degrees; the tests measure orientation relative to the sensor
 * from it.
 */
package x;

public final class DisplayInfo {
    public final int rotationDegrees;

    public DisplayInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }
}
