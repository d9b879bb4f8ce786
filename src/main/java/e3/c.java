package e3;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// A sensor's stream handler: listener c gets sensor d's events at sampling period e.
public final class c {
    public final SensorManager a;
    public SensorEventListener c;
    public final Sensor d;
    public int e = SensorManager.SENSOR_DELAY_NORMAL;

    public c(SensorManager a, Sensor d) {
        this.a = a;
        this.d = d;
    }
}
