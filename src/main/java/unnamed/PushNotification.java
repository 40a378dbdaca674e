package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obnotro.seeme.model.NotificationInfo;

/**
 * A push made ready to show: its id is the push type "t" (1001 missed call, 1003 incoming call),
 * and a push from a user (custom.aid) is tagged, blocked and opened by that user.
 */
public class PushNotification {
    public final Context context;
    public final NotificationInfo info;

    public PushNotification(Context context, NotificationInfo info) {
        this.context = context;
        this.info = info;
    }

    public Context getContext() {
        return context;
    }

    public NotificationInfo getInfo() {
        return info;
    }

    /** A "t" that is not a number gives -1, as a missing one. */
    public int getId() {
        try {
            return Integer.parseInt(info.t);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String tag() {
        return info.custom == null ? null : info.custom.aid;
    }

    public String getBlockKey() {
        return TextUtils.isEmpty(tag()) ? info.t : tag();
    }

    public String title() {
        return info.title;
    }

    public String body() {
        return info.body;
    }

    public String getLargeIconUrl() {
        return info.icon;
    }

    /** A push from a user opens the chat with that user; any other opens the main screen. */
    public IntentProvider getIntent() {
        if (!TextUtils.isEmpty(tag())) {
            return new ChatNotificationIntent(context, info, getId());
        }
        return new PositionedIntent(context, 0, getId());
    }
}
