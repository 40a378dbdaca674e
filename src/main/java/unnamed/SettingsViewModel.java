package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Settings: signs out on the server (GET /user/logout) or deletes the account (GET
 * /user/info/delete), both reported through the logout state; the login state reports the session
 * check after an environment switch.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<Payload>> logoutLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> loginLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<Payload>> logoutState() {
        return logoutLiveData;
    }

    public final MutableLiveData<Resource<Boolean>> loginState() {
        return loginLiveData;
    }

    public final void logout() {
        addDisposable(ApiRepository.INSTANCE.logout()
                .doOnSubscribe(disposable -> postLoading(logoutLiveData))
                .subscribe(it -> postSuccess(logoutLiveData, it), new MvvmErrorConsumer<>(logoutLiveData)));
    }

    public final void deleteAccount() {
        addDisposable(ApiRepository.INSTANCE.deleteAccount()
                .doOnSubscribe(disposable -> postLoading(logoutLiveData))
                .subscribe(it -> postSuccess(logoutLiveData, it), new MvvmErrorConsumer<>(logoutLiveData)));
    }

    public final void postLoginState(boolean loggedIn) {
        postSuccess(loginLiveData, Boolean.valueOf(loggedIn));
    }
}
