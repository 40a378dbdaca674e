/*
 * A Kotlin click lambda on the daily reward screen. It checks its view argument, records the
 * "daily_reward_invite_click" event through Analytics, then starts InviteActivity from its
 * activity.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;
import com.obnotro.seeme.mvvm.invite.InviteActivity;

/**
 * The invite banner of the daily reward page opens the invite screen.
 */
public final class InviteClickListener extends Lambda implements Function1 {
    public final DailyRewardActivity activity;

    public InviteClickListener(DailyRewardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        // A null view stops here, before the event is recorded or the screen is opened.
        IntrinsicsKt.checkParameterNotNull((View) view, "it");
        Analytics.getInstance().trackEvent("daily_reward_invite_click");
        InviteActivity.Companion.startActivity(activity);
        return Unit.INSTANCE;
    }
}
