/*
 * Builds the Intent a chat notification opens. With no notification info it returns the parent's
 * createDefaultMainIntent result. Otherwise it targets ChatActivity and copies data, plus the aid,
 * name, head and body of custom, into extras under fixed keys. The notification id goes to the
 * parent builder at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obnotro.seeme.model.NotificationInfo;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public class ChatNotificationIntent extends ActivityIntentBuilder implements IntentProvider {
    public final String TAG = ChatNotificationIntent.class.getName();
    public NotificationInfo info;

    public ChatNotificationIntent(Context mContext, NotificationInfo info, int notifiId) {
        super(mContext);
        this.info = info;
        setNotifiId(notifiId);
    }

    @Override
    public Intent getIntent() {
        if (info == null) {
            return createDefaultMainIntent();
        }
        Intent intent = createIntent(mContext, ChatActivity.class);
        // Each group of extras is added only when its source is non-null, so the receiving
        // activity must cope with missing keys.
        if (info.data != null) {
            intent.putExtra("Data", info.data);
        }

        if (info.custom != null) {
            intent.putExtra("aid", info.custom.aid);
            intent.putExtra("name", info.custom.name);
            intent.putExtra("head", info.custom.head);
            intent.putExtra("body", info.custom.body);
        }
        return intent;
    }

}
