package unnamed;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.VerifyResponse;
import com.obnotro.seeme.mvvm.activity.WebViewActivity;
import com.obnotro.seemeandroid.R;

import io.reactivex.functions.Consumer;

/**
 * The server confirmed a web payment: the new balance is kept, the payment is logged and the
 * payment page closes.
 */
public final class VerifyPaymentConsumer<T> implements Consumer<VerifyResponse> {
    public final WebViewActivity activity;

    public VerifyPaymentConsumer(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(VerifyResponse response) {
        UserInfo.INSTANCE.setFirstRecharge(false);
        UserSessionManager.INSTANCE.setGold(response.gold);
        Analytics.logPaySuccess(activity, false, null, response.currency, response.price);
        ToastUtil.show(R.string.store_pay_success);
        activity.finish();
    }
}
