/*
 * Holds a camera's sensor orientation and whether it faces front, both fixed at construction.
 */
package G;

public final class CameraInfo {
    public final int sensorOrientation;
    public final boolean frontFacing;

    public CameraInfo(int sensorOrientation, boolean frontFacing) {
        this.sensorOrientation = sensorOrientation;
        this.frontFacing = frontFacing;
    }
}
