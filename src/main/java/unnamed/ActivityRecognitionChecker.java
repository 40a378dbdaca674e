/*
 * Checks whether the step counter can be used by registering a shared listener on it and removing
 * it at once. A run without a throw passes, and a throw is judged by whether the device declares a
 * step counter at all.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Activity recognition: listens to the step counter for a moment.
 */
public class ActivityRecognitionChecker implements PermissionTest {
    public final Context context;

    public ActivityRecognitionChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        try {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            sensorManager.registerListener(SensorPresenceTest.sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
            sensorManager.unregisterListener(SensorPresenceTest.sensorListener, sensor);
            return true;
        } catch (Throwable e) {
            // A device with no step counter passes, so the test fails only on hardware that has
            // one.
            return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
        }
    }
}
