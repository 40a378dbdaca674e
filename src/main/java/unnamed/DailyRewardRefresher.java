/*
 * A one-argument Kotlin callback that, once a reward payload arrives, asks the daily-reward
 * activity's view model to refresh.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;

public final class DailyRewardRefresher extends Lambda implements Function1 {
    public final DailyRewardActivity activity;

    public DailyRewardRefresher(DailyRewardActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void handleReward(Payload it) {
        // The payload is only null-checked, never read; a null argument throws before refresh is
        // reached.
        IntrinsicsKt.checkParameterNotNull((Object) it, "it");
        DailyRewardActivity.getViewModel(this.activity).refresh();
    }

    @Override
    public Object invoke(Object p1) {
        handleReward((Payload) p1);
        return Unit.INSTANCE;
    }
}
