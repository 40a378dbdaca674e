/*
 * Wraps a Context so that requests for the audio service are answered by the application context,
 * while every other system service comes from the wrapped base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class AudioSafeContext extends ContextWrapper {
    public final PushNotificationActivity activity;

    public AudioSafeContext(PushNotificationActivity activity, Context base) {
        super(base);
        this.activity = activity;
    }

    @Override
    public Object getSystemService(String name) {
        return Context.AUDIO_SERVICE.equals(name) ? this.getApplicationContext().getSystemService(name) : super.getSystemService(name);
    }
}
