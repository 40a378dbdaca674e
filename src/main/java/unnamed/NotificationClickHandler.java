package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsAdapter;

/**
 * Click callback for a system-notification row. The adapter, view holder and notification data are
 * fixed at construction, so each instance stays tied to the row it was built for.
 */
public final class NotificationClickHandler extends Lambda implements Function1 {
   public final SystemNotificationsAdapter adapter;
   public final BaseViewHolder holder;
   public final SystemNotificationData notificationData;

   /**
    * The clicked View is not used. The call depends only on the three captured values.
    */
   public final void invoke(View it) {
      SystemNotificationsAdapter.dispatchStartTranslate(this.adapter, this.holder, this.notificationData);
   }

   public NotificationClickHandler(SystemNotificationsAdapter adapter, BaseViewHolder holder, SystemNotificationData notificationData) {
      super(1);
      this.adapter = adapter;
      this.holder = holder;
      this.notificationData = notificationData;
   }

   @Override
   public Object invoke(Object o) {
      // Casts the argument to View and returns Unit, as any Kotlin Function1 returning Unit must.
      this.invoke((View)o);
      return Unit.INSTANCE;
   }
}
