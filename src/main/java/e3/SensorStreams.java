/*
 * Bundles four StreamHandlers, one each for the accelerometer, the gyroscope, user acceleration
 * and the magnetometer, all fixed at construction. Each handler carries its own sensor, listener
 * and sampling period, so the four are configured independently of one another.
 */
package e3;

public final class SensorStreams {
    public final StreamHandler accelerometerStreamHandler;
    public final StreamHandler gyroscopeStreamHandler;
    public final StreamHandler userAccelStreamHandler;
    public final StreamHandler magnetometerStreamHandler;

    public SensorStreams(StreamHandler accelerometerStreamHandler, StreamHandler gyroscopeStreamHandler, StreamHandler userAccelStreamHandler, StreamHandler magnetometerStreamHandler) {
        this.accelerometerStreamHandler = accelerometerStreamHandler;
        this.gyroscopeStreamHandler = gyroscopeStreamHandler;
        this.userAccelStreamHandler = userAccelStreamHandler;
        this.magnetometerStreamHandler = magnetometerStreamHandler;
    }
}
