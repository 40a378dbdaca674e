package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.match.MatchTabFragment;

/**
 * Kotlin click handler for the match tab. It opens the recharge dialog with the fragment's
 * activity and recharge config, plus the user's second recharge total and time.
 */
public final class MatchTabClickAction extends Lambda implements Function1 {
    public final MatchTabFragment fragment;

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // getActivity returns null when the fragment is detached. The MatchRechargeCallback wraps
        // this handler so the dialog can call back into it.
        DialogFactory.showRecharge2000Dialog(fragment.getActivity(), MatchTabFragment.getRechargeConfig(fragment), UserInfo.INSTANCE.getRechargedTotal2(), UserInfo.INSTANCE.getRechargedTime2(), new MatchRechargeCallback(this));
    }

    public MatchTabClickAction(MatchTabFragment $receiver) {
        super(1);
        this.fragment = $receiver;
    }
}
