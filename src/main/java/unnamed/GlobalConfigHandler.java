/*
 * Applies a global config response on the login screen. It copies the freeze time, the call prices
 * and the VIP target into shared state, records the clock offset to the server, and only then
 * tells the activity to move on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.util.Log;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.model.response.GlobalConfigResponse;
import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class GlobalConfigHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    public GlobalConfigHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        handleGlobalConfig((GlobalConfigResponse) o);
        return Unit.INSTANCE;
    }


    public final void handleGlobalConfig(GlobalConfigResponse it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // freezeTime is scaled by 1000, from seconds to milliseconds; for example, 30 becomes
        // 30,000.
        UserSessionManager.INSTANCE.setFreezeTime(it.freezeTime * 1000);
        BuildFlags.videoCallCostPremium = it.videoCallCostPremium;
        BuildFlags.voiceCallCostPremium = it.voiceCallCostPremium;
        BuildFlags.videoCallCostVip = it.videoCallCostVip;
        BuildFlags.voiceCallCostVip = it.voiceCallCostVip;

        Logger3.e("Price", String.valueOf(BuildFlags.videoCallCostVip));
        BuildFlags.vipTarget = it.vipTarget;
        //服务器时间和本地时间的差值，毫秒单位
        AppInfo.INSTANCE.setTimeDiff(System.currentTimeMillis() - it.timestamp * 1000);
        Log.i("www", "=====timeDiff===" + AppInfo.INSTANCE.getTimeDiff());
        // Navigation runs only after every value above has been stored.
        LoginActivity.navigateNext(activity);
    }
}
