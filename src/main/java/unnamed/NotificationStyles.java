/*
 * On Android 8 and later, creates the app's high-importance push channel the first time it is
 * needed. Then returns a builder on that channel, preset with the notification's title and body
 * and auto-cancel. It also reports whether the device is in night mode.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.obnotro.seemeandroid.R;

/**
 * The builder every push notification starts from, on the app's push channel.
 */
public final class NotificationStyles {
    public static final String CHANNEL_ID = "push";

    /** alert: the notification sounds and vibrates; otherwise it alerts only once. */
    public static NotificationCompat.Builder createBuilder(PushNotification notification, boolean alert) {
        Context context = notification.getContext();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, and creating one only when the lookup
        // finds none leaves an existing channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // setOnlyAlertOnce(true) keeps updates silent, and defaults of 0 add no sound, vibration
        // or lights.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(notification.title())
                .setContentText(notification.body())
                .setAutoCancel(true)
                .setOnlyAlertOnce(!alert)
                .setDefaults(alert ? NotificationCompat.DEFAULT_ALL : 0);
    }

    public static boolean isDarkMode(Context context) {
        // Masks uiMode down to its night bits, so other mode flags cannot affect the test.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
