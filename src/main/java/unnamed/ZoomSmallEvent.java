package unnamed;

import android.content.Intent;

/**
 * Asks the call screen to shrink into the floating window; intent is what to open afterwards.
 */
public class ZoomSmallEvent {
    public final Intent intent;

    public ZoomSmallEvent(Intent intent) {
        this.intent = intent;
    }
}
