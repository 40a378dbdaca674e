/*
 * Holds the search key and page number and fetches one page of users for a key. The page's state
 * (loading, success, error) goes to a single live data. Each result carries a flag that tells the
 * screen whether to replace the list or append to it.
 */
package com.obnotro.seeme.mvvm.search;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListResponse;

import unnamed.ApiRepository;
import unnamed.ApiResponse;
import unnamed.BaseViewModel;
import unnamed.MvvmErrorConsumer;
import unnamed.RefreshFactory;
import unnamed.Resource;

/**
 * Searches users by a key (GET /user/search), one page at a time.
 */
public final class SearchViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> liveData = new MutableLiveData<>();
    /**
     * 1-based number of the last page requested.
     */
    public int page = 1;
    public String key = "";

    public final MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> getLiveData() {
        return liveData;
    }

    public final void search(String key, boolean refresh) {
        this.key = key;
        // A refresh starts again at 1; each load-more adds one, so one refresh followed by two
        // load-mores asks for pages 1, 2 and 3.
        page = refresh ? 1 : page + 1;
        // The refresh flag is attached to the result, so the observer knows whether to replace the
        // list or append to it.
        addDisposable(ApiRepository.INSTANCE.getChatUsers(key, page)
                .doOnSubscribe(d -> postLoading(liveData))
                .compose(RefreshFactory.INSTANCE.setRefresh(refresh))
                .subscribe(it -> postSuccess(liveData, it), new MvvmErrorConsumer<>(liveData)));
    }
}
