/*
 * View model that loads the global configuration and exposes it as live data of a resource.
 * loadGlobalConfig subscribes to the repository's config request with a five-second timeout, hands
 * subscription, success and error to three consumer objects, and registers the subscription with
 * the base class. Both live data holders are created lazily on first access. The static helpers
 * forward to the base class's postSuccess and postLoading so outside callers can set states on a
 * given live data.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.GlobalConfigResponse;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

public final class GlobalConfigViewModel extends BaseViewModel {
    /**
     * Filled on first getLiveData call through the provider singleton, then the same instance is
     * returned every time.
     */
    public final Lazy globalConfigLiveData$delegate;
    public final Lazy userInfoLiveData$delegate;

    /**
     * Static form taking the view model as a parameter; it only forwards to postSuccess.
     */
    public static final void setLiveValue(GlobalConfigViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postSuccess(liveData, value);
    }

    public final void loadGlobalConfig() {
        // If no result arrives within five seconds, RxJava's timeout emits a TimeoutException,
        // which reaches the error consumer like any other failure.
        Disposable disposable = ApiRepository
                .INSTANCE
                .getConfig()
                .timeout(5L, TimeUnit.SECONDS)
                .doOnSubscribe(new ConsumerWrapper<>(this))
                .subscribe(new GlobalConfigConsumer(this), new MvvmErrorConsumer(this.getLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getGlobalC\u2026MErrorConsumer(liveData))");
        // Registered with the base class so the subscription can be disposed together with the
        // view model.
        this.addDisposable(disposable);
    }

    /**
     * Posts the loading state to the given live data.
     */
    public static final void fetchConfig(GlobalConfigViewModel viewModel, MutableLiveData liveData) {
        viewModel.postLoading(liveData);
    }

    public final MutableLiveData<Resource<GlobalConfigResponse>> getLiveData() {
        return (MutableLiveData) this.globalConfigLiveData$delegate.getValue();
    }

    public GlobalConfigViewModel() {
        super();
        this.globalConfigLiveData$delegate = LazyFactoryKt.lazy(GlobalConfigLiveDataProvider.INSTANCE);
        this.userInfoLiveData$delegate = LazyFactoryKt.lazy(UserInfoLiveDataFactory.INSTANCE);
    }
}
