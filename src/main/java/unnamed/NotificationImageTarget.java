/*
 * Glide target that finishes a push notification once its image has loaded. The loaded bitmap is
 * scaled into a large icon and built into custom content views. The finished notification is then
 * posted through NotificationHelper.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.obnotro.seeme.core.App;

public final class NotificationImageTarget extends SimpleTarget<Bitmap> {
    public final NotificationCompat.Builder builder;
    public final PushNotification notification;

    public NotificationImageTarget(NotificationCompat.Builder builder, PushNotification notification) {
        super();
        this.builder = builder;
        this.notification = notification;
    }

    /**
     * Only this callback posts the notification, so the notification appears only after the bitmap
     * arrives.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> glideTransition) {
        Bitmap ret = BitmapUtils.scaleLargeIcon(App.getInstance(), bitmap);
        this.builder.setContent(NotificationHelper.buildRemoteViews(this.notification, ret));
        this.builder.setDefaults(4);
        NotificationHelper.postToManager(this.notification, this.builder.build());
    }
}
