/*
 * A Kotlin one-argument lambda run after a premium purchase succeeds. It tracks
 * premium_buy_success, shows a success toast and asks the view model to fetch the user's info
 * again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;

/**
 * 高级会员购买成功后的回调
 */
public final class PremiumPurchaseCallback extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public final void onPurchaseSuccess(Payload payload) {
        IntrinsicsKt.checkParameterNotNull(payload, "it");
        Analytics.getInstance().trackEvent("premium_buy_success");
        ToastUtil.show(this.activity.getString(com.obnotro.seemeandroid.R.string.premium_buy_success));
        PremiumMemberActivity.getViewModel(this.activity).getMyInfo();
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Payload, so any other type throws ClassCastException; Unit is
        // returned to Kotlin callers.
        onPurchaseSuccess((Payload) obj);
        return Unit.INSTANCE;
    }

    public PremiumPurchaseCallback(PremiumMemberActivity activity) {
        super(1);
        this.activity = activity;
    }
}
