/*
 * Holds four lazily created LiveData channels for gift data and starts the network requests that
 * fill two of them. Each fetch subscribes to an ApiRepository stream and passes this view model to
 * a doOnSubscribe hook. It sends results to a dedicated consumer and errors to a MvvmErrorConsumer
 * bound to the matching LiveData. It then hands the Disposable to the base class through
 * addDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PayResultResponse;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.HomePageGiftResponse;
import com.obnotro.seeme.model.response.VerifyResponse;

public final class GiftViewModel extends BaseViewModel {
   /**
    * Each Lazy is read only through getValue in its getter below, so its LiveData comes from the
    * listed initializer the first time that getter is called.
    */
   public final Lazy verifyLiveData$delegate = LazyFactoryKt.lazy(VerifyLiveDataInit.INSTANCE);
   public final Lazy giftSystemLiveData$delegate = LazyFactoryKt.lazy(GiftListLiveDataFactory.INSTANCE);
   public final Lazy payResultLiveData$delegate = LazyFactoryKt.lazy(PayResultLiveDataInit.INSTANCE);
   public final Lazy homePageGiftLiveData$delegate = LazyFactoryKt.lazy(HomePageGiftLiveDataFactory.INSTANCE);

   public final MutableLiveData<Resource<VerifyResponse>> getVerifyLiveData() {
      Lazy delegate = this.verifyLiveData$delegate;
      return (MutableLiveData)delegate.getValue();
   }

   /**
    * getLiveData serves the gift-system channel, which fetchGiftSystem fills and whose error
    * consumer writes into it.
    */
   public final MutableLiveData<Resource<GiftSystemResponse>> getLiveData() {
      Lazy delegate = this.giftSystemLiveData$delegate;
      return (MutableLiveData)delegate.getValue();
   }

   public final MutableLiveData<Resource<PayResultResponse>> getPayResultLiveData() {
      Lazy delegate = this.payResultLiveData$delegate;
      return (MutableLiveData)delegate.getValue();
   }

   public final MutableLiveData<Resource<HomePageGiftResponse>> getHomePageGiftLiveData() {
      Lazy delegate = this.homePageGiftLiveData$delegate;
      return (MutableLiveData)delegate.getValue();
   }

   /**
    * Requests the home-page gift for aid at the given level. Results go to UserGiftResultConsumer
    * and failures are posted into the home-page gift LiveData by MvvmErrorConsumer.
    */
   public final void fetchUserGift(String aid, int level) {
      IntrinsicsKt.checkParameterNotNull(aid, "aid");
      Disposable disposable = ApiRepository.INSTANCE.getHomePageGift(aid, level).doOnSubscribe(new ResultConsumer<>(this)).subscribe(new UserGiftResultConsumer(this), new MvvmErrorConsumer(this.getHomePageGiftLiveData()));
      IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getUserGif\u2026nsumer(giftListLiveData))");
      // Without this step nothing here holds the subscription, so the base class could not dispose
      // it along with the view model.
      this.addDisposable(disposable);
   }

   public final void fetchGiftSystem() {
      // Same shape as fetchUserGift: the gift-pack stream gets a subscribe hook,
      // GiftSystemResultConsumer takes the result, and errors are posted into getLiveData().
      Disposable disposable = ApiRepository.INSTANCE.fetchGiftPack().doOnSubscribe(new GiftSystemSubscribeAction<>(this)).subscribe(new GiftSystemResultConsumer(this), new MvvmErrorConsumer(this.getLiveData()));
      IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.fetchGiftP\u2026MErrorConsumer(liveData))");
      this.addDisposable(disposable);
   }

   /**
    * These static forwarders call postSuccess and postLoading on the given view model from outside
    * the class.
    */
   public static final void access$publish(GiftViewModel $this, MutableLiveData $fun$publish, Object it) {
      $this.postSuccess($fun$publish, it);
   }

   public static final void publish(GiftViewModel $this, MutableLiveData liveData) {
      $this.postLoading(liveData);
   }

   /**
    * Public wrapper around addDisposable, so code outside the class can hand over its own
    * subscriptions.
    */
   public final void addSubscription(Disposable disposable) {
      addDisposable(disposable);
   }
}
