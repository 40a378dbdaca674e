/*
 * Vibrates the device for the given number of milliseconds through the application's Vibrator
 * service, which is looked up on each call.
 */
package unnamed;

import android.os.Vibrator;

import com.obnotro.seeme.core.App;

public class VibrationUtils {
    public static void vibrate2(long milliseconds) {
        Vibrator vib = (Vibrator) App.getInstance().getSystemService("vibrator");
        vib.vibrate(milliseconds);
    }
}
