package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.BannerListBean;

/**
 * Loads one photo of a user's banner and pays for a private one. liveData carries the photo,
 * extraData the outcome of a payment.
 */
public final class PhotoViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<BannerListBean>> liveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Payload>> extraData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BannerListBean>> getLiveData() {
        return liveData;
    }

    public final MutableLiveData<Resource<Payload>> getExtraData() {
        return extraData;
    }

    public final void requestPhoto(String id) {
        addDisposable(ApiRepository.INSTANCE.getBanner(id).doOnSubscribe(d -> postLoading(liveData))
                .subscribe(it -> postSuccess(liveData, it), new MvvmErrorConsumer<>(liveData)));
    }

    /**
     * The server takes the price in gold; a balance too low is refused there as well.
     */
    public final void payForPhoto(String id) {
        addDisposable(ApiRepository.INSTANCE.unlockPhoto(id).doOnSubscribe(d -> postLoading(extraData))
                .subscribe(it -> postSuccess(extraData, it), new MvvmErrorConsumer<>(extraData)));
    }
}
