package com.obnotro.seeme.mvvm.login;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.LoginInfo;
import com.obnotro.seeme.model.LoginResponse;

import unnamed.ApiRepository;
import unnamed.BaseViewModel;
import unnamed.MvvmErrorConsumer;
import unnamed.Resource;

/**
 * Sign-in state: which provider the user picked (1 Google, 2 Facebook), then the app's own login
 * (POST /user/login).
 */
public final class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> loginTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<LoginResponse>> liveData = new MutableLiveData<>();

    public final MutableLiveData<Integer> getLoginTypeLiveData() {
        return loginTypeLiveData;
    }

    public final MutableLiveData<Resource<LoginResponse>> getLiveData() {
        return liveData;
    }

    /** Starts the provider's sign-in of the given type; the screen runs it. */
    public final void loginWithType(int type) {
        loginTypeLiveData.setValue(type);
    }

    public final void loginWith(int type) {
        loginWithType(type);
    }

    /** The app's login with the provider's token. */
    public final void login(LoginInfo info) {
        addDisposable(ApiRepository.INSTANCE.login(info)
                .doOnSubscribe(disposable -> postLoading(liveData))
                .subscribe(response -> postSuccess(liveData, response), new MvvmErrorConsumer(liveData)));
    }
}
