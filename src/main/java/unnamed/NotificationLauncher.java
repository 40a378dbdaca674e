package unnamed;

import android.content.Context;

import com.obnotro.seeme.model.NotificationInfo;
import com.obnotro.seemeandroid.R;

/**
 * A call that came while the user was busy: shown as a missed call (id 1001) from the caller.
 */
public final class NotificationLauncher {
    public static void launch(Context context, String name, String head, String aid) {
        NotificationInfo info = new NotificationInfo();
        info.t = "1001";
        info.title = name;
        info.body = context.getString(R.string.video_status3, context.getString(R.string.video), TimeFormatter.format(System.currentTimeMillis()));
        info.icon = head;
        info.custom = new NotificationInfo.Custom();
        info.custom.aid = aid;
        info.custom.name = name;
        info.custom.head = head;
        NotificationHelper.showNotification(new PushNotification(context, info), false);
    }
}
