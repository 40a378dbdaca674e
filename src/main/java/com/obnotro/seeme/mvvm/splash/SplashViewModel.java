package com.obnotro.seeme.mvvm.splash;

import androidx.lifecycle.MutableLiveData;

import unnamed.BaseViewModel;

/**
 * State of the splash screen: it reports, once the permissions are settled, that the start-up
 * work is over (0).
 */
public final class SplashViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> finishedLiveData = new MutableLiveData<>();

    public final MutableLiveData<Integer> getFinishedLiveData() {
        return finishedLiveData;
    }

    /**
     * Lets the splash go on. Permission callbacks may come from any thread, so the value is
     * posted.
     */
    public final void proceed() {
        finishedLiveData.postValue(0);
    }
}
