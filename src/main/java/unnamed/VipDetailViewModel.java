/*
 * Handles the VIP page's profile request: fetchUserInfo posts loading, then the profile or the
 * error, into one live data that is made on first read and shared by every later read.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.PersonalInfoResponse;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

/**
 * The VIP page's data: the own profile (GET /user/me/info), which carries the VIP level.
 */
public final class VipDetailViewModel extends BaseViewModel {
    public final Lazy liveData$delegate = LazyFactoryKt.lazy(PersonalInfoLiveDataProvider.INSTANCE);

    public final MutableLiveData<Resource<PersonalInfoResponse>> getLiveData() {
        return (MutableLiveData) liveData$delegate.getValue();
    }

    public final void fetchUserInfo() {
        Disposable disposable = ApiRepository.INSTANCE.fetchMyInfo()
                .doOnSubscribe(d -> postLoading(getLiveData()))
                .subscribe(info -> postSuccess(getLiveData(), info), new MvvmErrorConsumer(getLiveData()));
        // Handed to the base class along with its other subscriptions.
        addDisposable(disposable);
    }
}
