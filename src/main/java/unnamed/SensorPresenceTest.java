/*
 * Probes the heart rate sensor by registering a listener and then unregistering it immediately; if
 * both calls complete without throwing, the test returns true.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorPresenceTest implements PermissionTest {
    /**
     * Static, so a single listener instance is shared by every instance of this test.
     */
    public static final SensorEventListener sensorListener = new NoOpSensorListener();
    public Context mContext;

    public SensorPresenceTest(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean test() throws Throwable {
        Context context = this.mContext;
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        boolean available = false;
        try {
            // sensor type 21 is the heart rate sensor
            Sensor defaultSensor = sensorManager.getDefaultSensor(21);
            sensorManager.registerListener(sensorListener, defaultSensor, 3);
            // Unregistering right away keeps the probe from leaving a listener attached.
            sensorManager.unregisterListener(sensorListener, defaultSensor);
            available = true;
        } catch (Throwable e) {
            // On any failure, true is still returned when the device does not declare the heart
            // rate feature. Only a device that declares the feature but fails the probe yields
            // false.
            if (!context.getPackageManager().hasSystemFeature("android.hardware.sensor.heartrate")) {
                available = true;
            }
        }
        return available;
    }
}
