package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Settings requests: ending the session on the server (GET /user/logout) and deleting the account
 * (GET /user/info/delete). Either, once done, logs the user out on this device.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<Payload>> logoutState = new MutableLiveData<>();
    public final MutableLiveData<Resource<Payload>> loginState = new MutableLiveData<>();

    public final MutableLiveData<Resource<Payload>> logoutState() {
        return logoutState;
    }

    /** The account's state after a delete: once gone, the user is logged out. */
    public final MutableLiveData<Resource<Payload>> loginState() {
        return loginState;
    }

    public final void logout() {
        addDisposable(ApiRepository.INSTANCE.logout()
                .doOnSubscribe(disposable -> postLoading(logoutState))
                .subscribe(payload -> postSuccess(logoutState, payload), new MvvmErrorConsumer(logoutState)));
    }

    public final void deleteAccount() {
        addDisposable(ApiRepository.INSTANCE.deleteAccount()
                .doOnSubscribe(disposable -> postLoading(loginState))
                .subscribe(payload -> postSuccess(loginState, payload), new MvvmErrorConsumer(loginState)));
    }
}
