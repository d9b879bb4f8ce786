/*
 * Nothing here registers the listener with SensorManager. listener is null until it is set.
 * samplingPeriod starts as SENSOR_DELAY_NORMAL, which SensorManager reads as a delay constant
 * rather than as microseconds.
 */
package e3;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// A sensor's stream handler: its listener gets the sensor's events at the sampling period.
public final class StreamHandler {
    public final SensorManager sensorManager;
    public SensorEventListener listener;
    public final Sensor sensor;
    public int samplingPeriod = SensorManager.SENSOR_DELAY_NORMAL;

    public StreamHandler(SensorManager sensorManager, Sensor sensor) {
        this.sensorManager = sensorManager;
        this.sensor = sensor;
    }
}
