package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.mvvm.vip.VipDetailActivity;
import com.obnotro.seemeandroid.R;

/**
 * The profile arrived: the stored VIP level is brought up to date, and the page shows it and the
 * privileges of the banner page in view.
 */
public final class VipDataObserver extends Lambda implements Function1 {
    public final VipDetailActivity activity;

    public VipDataObserver(VipDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onInfo(PersonalInfoResponse info) {
        IntrinsicsKt.checkParameterNotNull(info, "it");
        UserInfo.INSTANCE.setVipLevel(info.vipLevel);
        VipDetailActivity.accessCurrentLevel(activity).setText(activity.getString(R.string.vip_current_level, String.valueOf(info.vipLevel)));
        VipDetailActivity.accessUpdateBannerPage(activity, VipDetailActivity.accessBanner(activity).getCurrentItem());
    }

    @Override
    public Object invoke(Object value) {
        onInfo((PersonalInfoResponse) value);
        return Unit.INSTANCE;
    }
}
