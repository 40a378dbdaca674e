/*
 * Holds four lazily built LiveData channels of Resource-wrapped responses: personal info, custom
 * id, wheel configuration and VIP wheel result. Four methods fill them from ApiRepository Rx
 * calls. Each method subscribes to one repository call and passes this view model to the success
 * consumer. All but getCustomId also pass it to a doOnSubscribe consumer. Each sends failures
 * through MvvmErrorConsumer into its own channel and hands the Disposable to addDisposable.
 */
package com.obnotro.seeme.mvvm.me;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.CustomIdResponse;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.model.response.WheelConfigResponse;

import unnamed.ApiRepository;
import unnamed.Resource;
import unnamed.BaseViewModel;
import unnamed.CustomIdConsumer;
import unnamed.CustomIdLiveDataProvider;
import io.reactivex.disposables.Disposable;
import unnamed.IntrinsicsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MeLiveDataConsumer;
import unnamed.MeRefreshConsumer;
import unnamed.MvvmErrorConsumer;
import unnamed.PersonalInfoConsumer;
import unnamed.MePersonalInfoConsumer;
import unnamed.PersonalInfoLiveDataProvider;
import unnamed.PersonalInfoLoadingConsumer;
import unnamed.StartLuckyWheelConsumer;
import unnamed.VipLuckyWheelLiveDataProvider;
import unnamed.WheelConfigConsumer3;
import unnamed.WheelConfigLiveDataProvider;

public final class MeViewModel extends BaseViewModel {

    /**
     * Each provider singleton builds its LiveData only on the first getter call. Later calls
     * return that same instance, so every observer and consumer shares one channel per response
     * type.
     */
    public final Lazy personalInfoSource$delegate = LazyKt.lazy(PersonalInfoLiveDataProvider.INSTANCE);

    public final Lazy customIdSource$delegate = LazyKt.lazy(CustomIdLiveDataProvider.INSTANCE);

    public final Lazy wheelConfigSource$delegate = LazyKt.lazy(WheelConfigLiveDataProvider.INSTANCE);

    public final Lazy vipLuckyWheelSource$delegate = LazyKt.lazy(VipLuckyWheelLiveDataProvider.INSTANCE);

    // Static entry point used by the subscription callbacks.
    public static final void bindLiveData(MeViewModel model, MutableLiveData data, Object value) {
        // Forwards the target LiveData and the response value to postSuccess. The two-argument
        // overload below forwards to postLoading instead.
        model.postSuccess(data, value);
    }

    public final void startLuckyWheel() {
        // Errors go to the VIP wheel channel, so a failed start is reported there rather than on
        // the wheel configuration channel that fetchLuckyWheel uses.
        Disposable disposable = ApiRepository.INSTANCE.startVipWheel()
                .doOnSubscribe(new MeRefreshConsumer<>(this))
                .subscribe(
                        new StartLuckyWheelConsumer(this),
                        new MvvmErrorConsumer(getVipLuckyWheelLiveData())

                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.startLucky…veData)\n                )");
        // Registering with the base class keeps a handle to the running request; without it the
        // view model would hold no reference with which to cancel it.
        addDisposable(disposable);
    }

    public final void fetchUserInfo() {
        Disposable disposable = ApiRepository.INSTANCE.fetchMyInfo()
                .doOnSubscribe(new PersonalInfoLoadingConsumer<>(this))
                .subscribe(
                        new MePersonalInfoConsumer(this),
                        new MvvmErrorConsumer(getPersonalInfoLiveData())

                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.fetchMyInf…rrorConsumer(meLiveData))");
        addDisposable(disposable);
    }

    public final void getCustomId() {
        // There is no doOnSubscribe step, so nothing runs when the request starts; only the
        // success and error consumers act on the custom id channel.
        Disposable disposable = ApiRepository.INSTANCE.getCustomId()
                .subscribe(
                        new CustomIdConsumer(this),
                        new MvvmErrorConsumer(getCustomIdLiveData())

                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getCustomI…veData)\n                )");
        addDisposable(disposable);
    }

    public final void fetchLuckyWheel() {
        // Errors from the wheel configuration request go to getLiveData, the same channel its
        // success is meant for, which is separate from the VIP wheel result channel.
        Disposable disposable = ApiRepository.INSTANCE.getWheelConfigType1()
                .doOnSubscribe(new MeLiveDataConsumer<>(this))
                .subscribe(
                        new WheelConfigConsumer3(this),
                        new MvvmErrorConsumer(getLiveData())

                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getLuckyWh…MErrorConsumer(liveData))");
        addDisposable(disposable);
    }

    // Static entry point used by the subscription callbacks.
    public static final void bindLiveData(MeViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    public final MutableLiveData<Resource<CustomIdResponse>> getCustomIdLiveData() {
        return (MutableLiveData) this.customIdSource$delegate.getValue();
    }

    public final MutableLiveData<Resource<PersonalInfoResponse>> getPersonalInfoLiveData() {
        return (MutableLiveData) this.personalInfoSource$delegate.getValue();
    }

    public final MutableLiveData<Resource<WheelConfigResponse>> getLiveData() {
        return (MutableLiveData) this.wheelConfigSource$delegate.getValue();
    }

    public final MutableLiveData<Resource<VipLuckyWheelResponse>> getVipLuckyWheelLiveData() {
        return (MutableLiveData) this.vipLuckyWheelSource$delegate.getValue();
    }
}
