package unnamed;

import com.obnotro.seeme.aop.login.LoginManager;

/**
 * Buy button of the match tab's recharge dialog: opens the store.
 */
public final class MatchRechargeCallback implements DialogFactory.RechargeConfirmListener {
    public final MatchTabClickAction action;

    public MatchRechargeCallback(MatchTabClickAction action) {
        this.action = action;
    }

    @Override
    public void onConfirm() {
        Analytics.getInstance().trackEvent("match_recharge_click");
        LoginManager.getInstance().toStore(action.fragment.getActivity());
    }
}
