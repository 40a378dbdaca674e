package unnamed;

import android.content.Context;

import com.obnotro.seeme.model.NotificationInfo;

import io.reactivex.functions.Consumer;

/**
 * Shows one entry of a push that carries several, when its timer fires.
 */
public final class CustomNotificationObserver implements Consumer<Long> {
    public final Context context;
    public final NotificationInfo info;

    public CustomNotificationObserver(Context context, NotificationInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void accept(Long tick) {
        NotificationHelper.showWithCustomFallback(context, info);
    }
}
