/*
 * Loads paged system notifications, claims message rewards and translates text. Each runs as a
 * reactive request whose loading, success and error states are posted to its own lazily created
 * LiveData, and every subscription is handed to the base class through addDisposable.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.ReceivedRewardResponse;
import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import io.reactivex.disposables.Disposable;

public final class NotificationViewModel extends BaseViewModel {
    // Current page of system notifications
    public int page;
    /**
     * Each LiveData is built by its factory on the first getValue, so the getters below create it
     * on demand.
     */
    public final Lazy notificationsLiveData = LazyFactoryKt.lazy(SystemNotificationLiveDataFactory.INSTANCE);
    public final Lazy rewardLiveData = LazyFactoryKt.lazy(RewardLiveDataFactory.INSTANCE);
    public final Lazy translateLiveData = LazyFactoryKt.lazy(TranslateLiveDataProvider.INSTANCE);

    /**
     * Static bridges let the separate observer and consumer classes reach postSuccess and
     * postLoading.
     */
    public static final void handleResponse(NotificationViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public final MutableLiveData<Resource<ApiResponse<SystemNotificationData>>> getLiveData() {
        // Raw cast from the lazy value; the typed return relies on the factory producing the
        // matching LiveData.
        return (MutableLiveData)this.notificationsLiveData.getValue();
    }

    public final MutableLiveData<Resource<ReceivedRewardResponse>> getRewardLiveData() {
        return (MutableLiveData)this.rewardLiveData.getValue();
    }

    public final void refreshNotifications(boolean refresh) {
        // Page arithmetic: with page 3, a refresh gives 1 and a load-more gives 4. page starts at
        // 0, so a first load-more asks for page 1.
        int nextPage = this.page;
        if (refresh) {
            nextPage = 1;
        } else {
            ++nextPage;
        }

        this.page = nextPage;
        // The page is stored before the request runs, so it advances even if the request fails.
        // Errors go to the notification LiveData through MvvmErrorConsumer.
        Disposable body = ApiRepository.INSTANCE.getSystemNotifications(this.page).doOnSubscribe(new SystemNotificationConsumer(this)).compose(RefreshFactory.INSTANCE.setRefresh(refresh)).subscribe(new SystemNotificationObserver<>(this), new MvvmErrorConsumer(this.getLiveData()));
        // Throws NullPointerException if subscribe returned null, before the disposable is
        // registered.
        IntrinsicsKt.checkNotNullMessage(body, "ApiRepository.getSystemN…MErrorConsumer(liveData))");
        this.addDisposable(body);
    }

    public static final void postLoading(NotificationViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final void translate(TranslateTextBean translateTextBean) {
        IntrinsicsKt.checkParameterNotNull(translateTextBean, "translateTextBean");
        // The error consumer gets the translate LiveData along with a response that carries the
        // request's msgId.
        Disposable response = ApiRepository.INSTANCE.translateText(translateTextBean).doOnSubscribe(new TranslateObserver<>(this)).subscribe(new TranslateTextConsumer(this), new MvvmErrorConsumer(this.getTranslateLiveData(), new TranslateTextResponse(translateTextBean.msgId)));
        IntrinsicsKt.checkNotNullMessage(response, "ApiRepository.translateT…ranslateTextBean.msgId)))");
        this.addDisposable(response);
    }

    // Default-argument bridge: refresh defaults to true
    public static void loadNotificationsDefault(NotificationViewModel viewModel, boolean refresh, int mask, Object marker) {
        // Bit 0 of mask overrides the argument: mask 1 forces refresh to true, and mask 0 keeps
        // the value passed in.
        if ((mask & 1) != 0) {
            refresh = true;
        }

        viewModel.refreshNotifications(refresh);
    }

    public final MutableLiveData<Resource<TranslateTextResponse>> getTranslateLiveData() {
        return (MutableLiveData)this.translateLiveData.getValue();
    }

    /**
     * Claims the reward of the system message mid on the server; the answer (the new balance) goes
     * to rewardLiveData.
     */
    public final void ackMessage(String mid) {
        IntrinsicsKt.checkParameterNotNull(mid, "mid");
        // Loading is posted when the request subscribes, and failures reach the same reward
        // LiveData through MvvmErrorConsumer.
        Disposable disposable = ApiRepository.INSTANCE.receiveReward(mid)
                .doOnSubscribe(d -> postLoading(getRewardLiveData()))
                .subscribe(reward -> postSuccess(getRewardLiveData(), reward), new MvvmErrorConsumer(getRewardLiveData()));
        this.addDisposable(disposable);
    }
}
