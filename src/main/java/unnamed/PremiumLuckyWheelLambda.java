/*
 * Handles a premium lucky wheel spin result as a one-argument Kotlin function: invoke casts its
 * argument to VipLuckyWheelResponse, runs onSpinResponse against the captured activity and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.seemeandroid.R;

public final class PremiumLuckyWheelLambda extends Lambda implements Function1 {
    public final PremiumLuckyWheelActivity activity;

    public final void onSpinResponse(VipLuckyWheelResponse it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        PremiumLuckyWheelActivity.handleSpinResponse(this.activity, it);
        // The success event and the new gold balance are recorded before the wheel is started, so
        // they happen even when start returns false and only the network warning is shown.
        AnalyticsTracker.getInstance().trackEvent("vip_daily_lucky_wheel_success");
        UserSessionManager.INSTANCE.setGold(it.getGold());
        if (this.activity.getWheelView().start(it.getId())) {
            this.activity.getSpinAnimator().start();
            AnalyticsTracker.getInstance().trackEvent("vip_lucky_wheel_animation_start");
            WheelConfigResponse config = PremiumLuckyWheelActivity.getWheelConfig(this.activity);
            if (config != null) {
                // Skipped when the activity has no wheel config, and reached only after both the
                // wheel and the animator have started.
                config.setCanStart(0);
            }
        } else {
            ToastUtil.show(R.string.warning_no_network);
        }

    }

    @Override
    public Object invoke(Object o) {
        this.onSpinResponse((VipLuckyWheelResponse) o);
        return Unit.INSTANCE;
    }

    public PremiumLuckyWheelLambda(PremiumLuckyWheelActivity activity) {
        super(1);
        this.activity = activity;
    }
}
