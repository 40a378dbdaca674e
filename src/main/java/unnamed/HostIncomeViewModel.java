/*
 * Holds host income and review data for the UI as LiveData of Resource values, each created lazily
 * on first access. Each load method builds an RxJava chain from ApiRepository. On subscribe, a
 * consumer posts a loading state. Results go to an observer and errors go to MvvmErrorConsumer for
 * a LiveData. The returned Disposable is handed to addDisposable.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.HostIncomeResponse;
import com.obnotro.seeme.model.response.ReviewResponse;
import io.reactivex.disposables.Disposable;

public final class HostIncomeViewModel extends BaseViewModel {

    /**
     * The initializer object runs on the first getValue call, and the getters cast its result to
     * MutableLiveData.
     */
    public final Lazy incomeLiveData = LazyFactoryKt.lazy(IncomeLiveDataInit.INSTANCE);
    public final Lazy reviewLiveData = LazyFactoryKt.lazy(ReviewLiveDataInit.INSTANCE);

    /**
     * These static helpers let the separate callback classes call postSuccess and postLoading.
     */
    public static final void postValue(HostIncomeViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    /**
     * This lets the loading consumers post a loading state through postLoading.
     */
    public static final void notifyState(HostIncomeViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final MutableLiveData<Resource<HostIncomeResponse>> getLiveData() {
        return (MutableLiveData)this.incomeLiveData.getValue();
    }

    public final MutableLiveData<Resource<ReviewResponse>> getReviewLiveData() {
        return (MutableLiveData)this.reviewLiveData.getValue();
    }

    public final void loadHostIncome(String time) {
        IntrinsicsKt.checkParameterNotNull(time, "time");
        // Before the response reaches IncomeResultObserver, doOnNext gives it to
        // IncomeTimeConsumer, which holds the same time string.
        Disposable disposable = ApiRepository.INSTANCE.getIncomeReport(time)
            .doOnSubscribe(new IncomeLoadingConsumer<>(this))
            .doOnNext(new IncomeTimeConsumer<>(time))
            .compose(SchedulerProvider.handleResult())
            .subscribe(new IncomeResultObserver(this), new MvvmErrorConsumer<>(this.getLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getHostInc\u2026r(liveData)\n            )");
        this.addDisposable(disposable);
    }

    public final void loadHostChart(String time) {
        IntrinsicsKt.checkParameterNotNull(time, "time");
        // The error consumer receives the income LiveData, the same one that loadHostIncome uses,
        // so chart failures are posted there.
        Disposable disposable = ApiRepository.INSTANCE.getCallChatReport(time)
            .doOnSubscribe(new ChartLoadingConsumer<>(this))
            .doOnNext(new HostIncomeConsumer<>(time))
            .compose(SchedulerProvider.handleResult())
            .subscribe(new ChartResultObserver(this), new MvvmErrorConsumer<>(this.getLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getHostCha\u2026r(liveData)\n            )");
        this.addDisposable(disposable);
    }

    public final void loadReviews() {
        // Unlike the other two loads, this chain has no doOnNext and does not compose
        // handleResult, so responses go straight to ReviewResultObserver.
        Disposable disposable = ApiRepository.INSTANCE.getReview()
            .doOnSubscribe(new ReviewLoadingConsumer<>(this))
            .subscribe(new ReviewResultObserver(this), new MvvmErrorConsumer<>(this.getReviewLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getReviewD\u2026ewLiveData)\n            )");
        this.addDisposable(disposable);
    }
}
