/*
 * Listener for the premium lucky wheel. Both callbacks log an analytics event. onSpinFinished
 * decides from the wheel config whether to start a spin or show a toast. onPrizeSelected stops the
 * spinner and shows the result dialog. Config, wheel view and result are all read through static
 * accessors on the held activity.
 */
package unnamed;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seeme.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.seeme.widgets.LuckyDrawView;
import com.obnotro.seemeandroid.R;

public final class LuckyWheelCallback2 implements LuckyDrawView.LuckEndListener {
    public final PremiumLuckyWheelActivity wheelActivity;

    @Override
    public void onSpinFinished() {
        Analytics.getInstance().trackEvent("vip_daily_lucky_wheel_click");
        WheelConfigResponse response = PremiumLuckyWheelActivity.getWheelConfig(this.wheelActivity);
        // A null config still starts the spin; only a loaded config whose canStart is 0 shows the
        // see-you-tomorrow toast instead.
        if (response != null && response.getCanStart() == 0) {
            ToastUtil.show(this.wheelActivity.getString(R.string.see_you_tomorrow));
        } else {
            PremiumLuckyWheelActivity.getWheelView(this.wheelActivity).startSpin();
        }

    }

    @Override
    public void onPrizeSelected(int index, String result) {
        this.wheelActivity.getSpinner().stop();
        Analytics.getInstance().trackEvent("vip_lucky_wheel_animation_stop");
        PremiumLuckyWheelActivity activity = this.wheelActivity;
        // The dialog shows the result the activity currently holds; the index and result arguments
        // are not read.
        DialogFactory.showLuckyWheelResultDialog(activity, PremiumLuckyWheelActivity.getWheelResult(activity));
    }

    public LuckyWheelCallback2(PremiumLuckyWheelActivity activity) {
        this.wheelActivity = activity;
    }
}
