/*
 * Handles a tap on the VIP page's button: it logs an analytics event, then asks the login manager
 * to open the store from this activity.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.mvvm.vip.VipDetailActivity;

/**
 * VIP levels rise with the gold bought, so the button opens the store.
 */
public final class VipReceivedClickListener extends Lambda implements Function1 {
    public final VipDetailActivity activity;

    public VipReceivedClickListener(VipDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        IntrinsicsKt.checkParameterNotNull((View) view, "it");
        // Logged before toStore, so the event is recorded even if opening the store fails.
        Analytics.getInstance().trackEvent("vip_detail_recharge_click");
        LoginManager.getInstance().toStore(activity);
        return Unit.INSTANCE;
    }
}
