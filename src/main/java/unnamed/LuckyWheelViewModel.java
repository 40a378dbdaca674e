/*
 * View model that fetches the wheel configuration and the VIP spin result from ApiRepository and
 * publishes each as a Resource in its own MutableLiveData. Each request posts a loading state on
 * subscribe and a success or error result when it finishes. It then hands its Disposable to
 * addDisposable.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.model.response.WheelConfigResponse;
import io.reactivex.disposables.Disposable;

public final class LuckyWheelViewModel extends BaseViewModel {
   /**
    * Both live data objects are created by their factory on first access and then reused, so
    * observers and request callbacks share the same instance.
    */
   public final Lazy liveDataDelegate = LazyFactoryKt.lazy(WheelConfigLiveDataFactory.INSTANCE);
   public final Lazy vipLuckyWheelLiveDataDelegate = LazyFactoryKt.lazy(VipLuckyWheelLiveDataFactory.INSTANCE);

   /**
    * Static bridge that lets the consumer classes post a success value into a chosen live data.
    */
   public static final void observeLiveDataFor(LuckyWheelViewModel viewModel, MutableLiveData liveData, Object value) {
      viewModel.postSuccess(liveData, value);
   }

   public final void requestVipLuckyWheel() {
      Disposable disposable = ApiRepository.INSTANCE.startVipWheel().doOnSubscribe(new LoadingConsumer<>(this))
              .subscribe(new VipLuckyWheelSuccessConsumer(this), new MvvmErrorConsumer(getVipLuckyWheelLiveData()));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ApiRepository.startVipLu\u2026ltLiveData)\n            )");
      addDisposable(disposable);
   }

   public final void requestWheelConfig() {
      Disposable disposable = ApiRepository.INSTANCE.getWheelConfigVip().doOnSubscribe(new LiveDataConsumer4<>(this))
              .subscribe(new WheelConfigConsumer2<>(this), new MvvmErrorConsumer(getLiveData()));
      // Errors from the config request go to getLiveData, while spin errors go to
      // getVipLuckyWheelLiveData.
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ApiRepository.getVipLuck…MErrorConsumer(liveData))");
      addDisposable(disposable);
   }

   /**
    * Static bridge used on subscribe to mark the given live data as loading.
    */
   public static final void setLoadingFor(LuckyWheelViewModel viewModel, MutableLiveData liveData) {
      viewModel.postLoading(liveData);
   }

   public final MutableLiveData<Resource<WheelConfigResponse>> getLiveData() {
      return (MutableLiveData) liveDataDelegate.getValue();
   }

   public final MutableLiveData<Resource<VipLuckyWheelResponse>> getVipLuckyWheelLiveData() {
      return (MutableLiveData) vipLuckyWheelLiveDataDelegate.getValue();
   }

   /**
    * The GO cell was tapped: the server spins the VIP wheel.
    */
   public final void startSpin() {
      requestVipLuckyWheel();
   }
}
