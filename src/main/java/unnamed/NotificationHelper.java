/*
 * Turns push payloads into shown notifications. showFromMessage turns the message data into JSON,
 * and showFromJson reads its "custom" value. An array schedules one NotificationInfo per entry on
 * a timer, while an object yields a single one, which goes to showWithCustomFallback. That method
 * fills blank fields from the custom part and calls dispatchPush, which drops blocked keys, tracks
 * analytics, and either starts the video-call flow for id 1003 or builds a RemoteViews
 * notification, posts it and starts loading its remote large icon. The static blockedTags set,
 * edited through addBlockedTag and removeBlockedTag, is shared by every caller.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;
import com.obnotro.seeme.core.App;
import com.obnotro.seeme.model.NotificationInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seemeandroid.R;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NotificationHelper {
    /**
     * dispatchPush drops any push whose getBlockKey is in this set; it is static, so adding a key
     * blocks pushes app-wide until removeBlockedTag takes it out.
     */
    public static Set<String> blockedTags = new HashSet<>();

    @NonNull
    public static NotificationInfo parseNotificationInfo(JSONObject json, String t) {
        NotificationInfo info = new NotificationInfo();
        info.t = t;
        // optString with a "" default turns missing keys into empty strings rather than null;
        // showWithCustomFallback treats those as unset and fills them from the custom part.
        info.title = json.optString("title", "");
        info.body = json.optString("body", "");
        info.icon = json.optString("gicon", "");
        info.data = json.optString("data", "");
        return info;
    }

    public static void addBlockedTag(String tag) {
        blockedTags.add(tag);
    }

    public static void cancelNotification(String tag, int id) {
        NotificationManager nm = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        // A notification is identified by tag and id together, so a tagged one is cancelled only
        // by passing the same tag; a null or empty tag cancels the untagged one with that id.
        if (TextUtils.isEmpty(tag)) {
            nm.cancel(id);
        } else {
            nm.cancel(tag, id);
        }
    }

    public static void removeBlockedTag(String tag) {
        blockedTags.remove(tag);
    }

    public static void showNotificationInfo(Context context, NotificationInfo info) {
        showWithCustomFallback(context, info);
    }

    public static void showWithCustomFallback(Context context, NotificationInfo info) {
        // Values already present in the push win, and the custom part only fills blanks. Example:
        // title "" and custom.title "Hi" gives "Hi", while title "Yo" stays "Yo".
        if (info.custom != null) {
            if (TextUtils.isEmpty(info.icon)) {
                info.icon = info.custom.head;
            }
            if (TextUtils.isEmpty(info.title)) {
                info.title = info.custom.title;
            }
            if (TextUtils.isEmpty(info.body)) {
                info.body = info.custom.body;
            }
        }
        // Passing false for onlyAlertOnce makes showNotification hand true to createBuilder and
        // set the extra flag bit after build.
        dispatchPush(new PushNotification(context, info), false);
    }

    /**
     * createRemoteViews and postNotification only forward to buildRemoteViews and postToManager,
     * which hold the actual logic.
     */
    public static RemoteViews createRemoteViews(PushNotification pushNotification, Bitmap largeIcon) {
        return buildRemoteViews(pushNotification, largeIcon);
    }

    public static void postNotification(PushNotification pushNotification, Notification notification) {
        postToManager(pushNotification, notification);
    }

    public static void showFromMessage(Context context, RemoteMessage pushMessage) {
        try {
            // Any failure, including bad JSON or a missing "custom" key that makes getString
            // throw, is logged and sent to Crashlytics, and no notification is shown.
            JSONObject json = new JSONObject(pushMessage.getData());
            showFromJson(context, json);
        } catch (Exception ex) {
            Logger3.logError(ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public static void showFromJson(Context context, JSONObject json) throws JSONException {
        // "t" falls back to "-1" when the payload has no such key.
        String t = json.optString("t", "-1");
        JSONTokener tokener = new JSONTokener(json.getString("custom"));
        // The custom value is tokenized only to find whether it is an array or an object; any
        // other value, such as a plain string or number, shows nothing.
        Object nextValue = tokener.nextValue();

        if (nextValue instanceof JSONArray) {
            NotificationInfo.Custom[] array = JsonUtils.fromJson(json.optString("custom"), NotificationInfo.Custom[].class);
            int delay = 0;
            for (NotificationInfo.Custom custom : array) {
                // Each entry gets a fresh NotificationInfo parsed from the same top-level JSON, so
                // the fallbacks filled in for one entry never leak into the next; three entries
                // fire at 0, 1 and 2 seconds.
                NotificationInfo info = parseNotificationInfo(json, t);
                info.custom = custom;
                // Each entry is shown one second after the previous one
                Observable.timer(delay, TimeUnit.SECONDS).subscribe(new CustomNotificationObserver(context, info));
                delay++;
            }
        } else if (nextValue instanceof JSONObject) {
            NotificationInfo info = parseNotificationInfo(json, t);
            info.custom = JsonUtils.fromJson(json.optString("custom"), NotificationInfo.Custom.class);
            showWithCustomFallback(context, info);
        }
    }

    public static void dispatchPush(PushNotification pushNotification, boolean onlyAlertOnce) {
        // The block check runs before the analytics call, so blocked pushes are never tracked.
        if (pushNotification == null) {
            return;
        }
        if (blockedTags.contains(pushNotification.getBlockKey())) return;
        Analytics.getInstance().track("notify_push_" + pushNotification.getId());
        // Id 1003 never posts a notification; it builds a VideoChatMsg from the custom part. A
        // user status below 3 opens CallingWaitActivity directly, and any other status goes to
        // NotificationLauncher; with no info or no custom part nothing happens.
        if (pushNotification.getId() == 1003) {
            NotificationInfo info = pushNotification.getInfo();
            if (info != null && info.custom != null) {
                VideoChatMsg videoChatMsg = new VideoChatMsg();
                try {
                    videoChatMsg.cid = info.custom.cid;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videoChatMsg.type = info.custom.callType;
                videoChatMsg.aid = info.custom.vid;
                videoChatMsg.name = info.custom.name;
                videoChatMsg.isSelfCaller = false;
                videoChatMsg.fromType = 1;
                Analytics.getInstance().track("video_chat_fcm_receive_video_status_" +
                        UserSessionManager.INSTANCE.getUserStatus());
                if (UserSessionManager.INSTANCE.getUserStatus() < 3) {
                    Analytics.getInstance().track("video_chat_fcm_receive_video");
                    CallingWaitActivity.launch(App.getInstance(), videoChatMsg, false);
                } else {
                    NotificationLauncher.launch(pushNotification.getContext(), videoChatMsg.name, null, videoChatMsg.aid);
                }
            }
        } else {
            showNotification(pushNotification, onlyAlertOnce);
        }
    }

    public static void showNotification(PushNotification pushNotification, boolean b) {
        // The bundled logo is decoded synchronously and used as the view's large icon, so the
        // notification shows at once without waiting for a remote image.
        Bitmap largeIcon = BitmapFactory.decodeResource(pushNotification.getContext().getResources(), R.mipmap.seemelogo);
        NotificationCompat.Builder builder = NotificationStyles.createBuilder(pushNotification, !b);
        // On API 24 and above every notification joins the same group "group" and none is marked
        // as the summary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setGroupSummary(false).setGroup("group");
        }
        RemoteViews contentView = NotificationHelper.buildRemoteViews(pushNotification, largeIcon);
        builder.setContent(contentView);
        // The notification's tag and id make the request code, so each notification keeps its own
        // pending intent. FLAG_UPDATE_CURRENT replaces only the extras of the same notification's.
        PendingIntent contentIntent = PendingIntent.getActivity(pushNotification.getContext(), (pushNotification.tag() + pushNotification.getId()).hashCode(), pushNotification.getIntent().getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.mipmap.seemelogo);
        Notification notification = builder.build();
        if (!b) {
            notification.flags |= 1;
        }
        // Posting comes before loadLargeIcon, so the remote image request never delays the
        // notification; the builder is handed to the image callback along with the push.
        NotificationHelper.postToManager(pushNotification, notification);
        NotificationHelper.loadLargeIcon(pushNotification, builder);
    }

    public static RemoteViews buildRemoteViews(PushNotification pushNotification, Bitmap bm) {
        RemoteViews contentView = new RemoteViews(pushNotification.getContext().getPackageName(), R.layout.notification_custom_remote);
        contentView.setTextViewText(R.id.txt_notification_title, pushNotification.title());
        contentView.setTextViewText(R.id.txt_notification_content, pushNotification.body());
        // The time shown is when the views were built, not when the push was sent.
        String date = TimeFormatter.format(System.currentTimeMillis());
        contentView.setTextViewText(R.id.txt_notification_time, date);
        contentView.setImageViewBitmap(R.id.img_notification_largeicon, bm);
        try {
            // Dark mode gives a white title and time and gray content, otherwise all three are
            // black; any failure is only logged, and the layout's own colors stay.
            boolean visible = NotificationStyles.isDarkMode(pushNotification.getContext());
            contentView.setInt(R.id.txt_notification_title, "setTextColor", visible ? Color.WHITE : Color.BLACK);
            contentView.setInt(R.id.txt_notification_time, "setTextColor", visible ? Color.WHITE : Color.BLACK);
            contentView.setInt(R.id.txt_notification_content, "setTextColor", visible ? Color.GRAY : Color.BLACK);
        } catch (Throwable t) {
            Logger3.logError(t);
        }
        // Only id 1001 reveals the missed-call icon; the view is otherwise left as the layout
        // defines it.
        if (pushNotification.getId() == 1001) {
            contentView.setViewVisibility(R.id.img_notification_missedcall, View.VISIBLE);
        }
        return contentView;
    }

    public static void loadLargeIcon(PushNotification pushNotification, NotificationCompat.Builder builder) {
        // An empty or missing URL means the logo from showNotification stays as the large icon.
        if (TextUtils.isEmpty(pushNotification.getLargeIconUrl())) return;
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        App app = App.getInstance();
        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
        imageRequestBuilder.setUrl(pushNotification.getLargeIconUrl());
        imageRequestBuilder.applyDefaults();
        imageRequestBuilder.setCallback(new NotificationImageTarget(builder, pushNotification));
        imageLoader.load(app, imageRequestBuilder.build());
    }

    public static void postToManager(PushNotification pushNotification, Notification notification) {
        NotificationManager nm = (NotificationManager) pushNotification.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        // An empty tag posts by id alone, which matches cancelNotification, which cancels by id
        // alone for an empty tag.
        if (TextUtils.isEmpty(pushNotification.tag())) {
            nm.notify(pushNotification.getId(), notification);
        } else {
            nm.notify(pushNotification.tag(), pushNotification.getId(), notification);
        }
    }

    /**
     * Cancels every notification id in the array under the given tag.
     *
     * @param tag tag of the notifications to cancel
     * @param ids ids of the notifications to cancel
     */
    public static void cancelAll(String tag, int[] ids) {
        // A null array throws NullPointerException from the for-each, and an empty one cancels
        // nothing.
        for (int id : ids) {
            cancelNotification(tag, id);
        }
    }
}
