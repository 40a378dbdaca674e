/*
 * A one-argument Kotlin function that forwards a received reward to the system notifications
 * activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.ReceivedRewardResponse;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;

public final class ReceivedRewardHandler extends Lambda implements Function1 {
    public final SystemNotificationsActivity $activity;

    @Override
    public Object invoke(Object reward) {
        // A non-reward argument fails here with ClassCastException; after handleReward completes,
        // Unit is returned.
        this.handleReward((ReceivedRewardResponse)reward);
        return Unit.INSTANCE;
    }

    public final void handleReward(ReceivedRewardResponse it) {
        // A null reward throws NullPointerException before the activity is called.
        IntrinsicsKt.checkParameterNotNull(it, "it");
        SystemNotificationsActivity.accessOnRewardReceived(this.$activity, it);
    }

    public ReceivedRewardHandler(SystemNotificationsActivity activity) {
        // The 1 passed up is the function's arity.
        super(1);
        this.$activity = activity;
    }
}
