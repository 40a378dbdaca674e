/*
 * Turns each sensor sample into a g-force magnitude and calls onShake for every sample above the
 * threshold, and nothing happens until a listener is set.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Notifies the listener when the measured acceleration exceeds 2.3 g.
 */
public class ShakeDetector implements SensorEventListener {
    public ShakeListener listener;

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener == null)
            return;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double gX = x / SensorManager.GRAVITY_EARTH;
        double gY = y / SensorManager.GRAVITY_EARTH;
        double gZ = z / SensorManager.GRAVITY_EARTH;
        // Divides each axis by standard gravity and takes the vector length, so (0, 9.81, 22)
        // gives about sqrt(1 + 5.03) ≈ 2.46 g, which triggers.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        // Each qualifying sample fires separately, so one shake can call onShake several times.
        if (gForce > 2.3f) {
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface ShakeListener {
        void onShake();
    }
}
