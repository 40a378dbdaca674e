/*
 * Requests call history a page at a time from ApiRepository and publishes loading, success or
 * error states into one lazily created LiveData. The page field remembers the last page that
 * loaded. fetchList(false) moves on from that page, and fetchList(true) starts again at 1. A
 * failed request leaves page unchanged, so the next call asks for the same page again.
 */
package com.obnotro.seeme.mvvm.calls.history;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.CallHistoryResponse;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import unnamed.ApiRepository;
import unnamed.ApiResponse;
import unnamed.BaseViewModel;
import unnamed.CallHistoryLiveDataFactory;
import unnamed.LazyFactoryKt;
import unnamed.MvvmErrorConsumer;
import unnamed.RefreshFactory;
import unnamed.Resource;

/**
 * Loads the call history (GET /chat/history) page by page.
 */
public final class CallHistoryViewModel extends BaseViewModel {
    /**
     * This is the last page that loaded successfully. It starts at 0, so the first non-refresh
     * fetch asks for page 1.
     */
    public int page;
    public final Lazy historyLiveData = LazyFactoryKt.lazy(CallHistoryLiveDataFactory.INSTANCE);

    public final MutableLiveData<Resource<ApiResponse<CallHistoryResponse>>> getHistoryLiveData() {
        return (MutableLiveData) historyLiveData.getValue();
    }

    /**
     * A refresh asks for page 1 again; otherwise the next page.
     */
    public final void fetchList(boolean refresh) {
        // Example: after page 3 has loaded, fetchList(false) asks for page 4, while
        // fetchList(true) asks for page 1 and, on success, resets page to 1.
        int nextPage = refresh ? 1 : page + 1;
        MutableLiveData<Resource<ApiResponse<CallHistoryResponse>>> liveData = getHistoryLiveData();
        Disposable disposable = ApiRepository.INSTANCE.getCallHistory(nextPage)
                .doOnSubscribe(d -> postLoading(liveData))
                .compose(RefreshFactory.INSTANCE.setRefresh(refresh))
                .subscribe(it -> {
                    // The page is set only inside the success callback, so a failed or
                    // still-pending request never moves it.
                    page = nextPage;
                    postSuccess(liveData, it);
                }, new MvvmErrorConsumer(liveData));
        addDisposable(disposable);
    }
}
