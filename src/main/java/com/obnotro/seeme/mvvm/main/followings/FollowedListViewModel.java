/*
 * Pages through the followed-user list into one LiveData stream. fetchFollowedList moves a 1-based
 * page counter, requests that page from ApiRepository.getFollowing, and restores the counter when
 * the request fails. The success and subscribe-time consumers receive this model and post into the
 * stream, and errors go to the same stream through MvvmErrorConsumer. Each subscription is
 * registered with addDisposable.
 */
package com.obnotro.seeme.mvvm.main.followings;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListResponse;

import unnamed.ApiRepository;
import unnamed.ApiResponse;
import unnamed.BaseViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.FollowedListConsumer;
import unnamed.FollowedListLiveDataFactory;
import unnamed.FollowedListSuccessConsumer;
import unnamed.IntrinsicsKt;
import unnamed.LazyFactoryKt;
import kotlin.Lazy;
import unnamed.MvvmErrorConsumer;
import unnamed.Resource;

public final class FollowedListViewModel extends BaseViewModel {
    
    /**
     * The stream is built by its factory on the first getValue call and shared afterwards.
     */
    public final Lazy followedListLiveData = LazyFactoryKt.lazy(FollowedListLiveDataFactory.INSTANCE);
    
    public int page;

    /**
     * Posts o as a success state of the given LiveData by calling postSuccess on the model.
     */
    public static final void dispatchSuccess(FollowedListViewModel model, MutableLiveData data, Object o) {
        model.postSuccess(data, o);
    }

    public static final void forwardToLiveData(FollowedListViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }
    
    public final MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> getLiveData() {
        return (MutableLiveData) followedListLiveData.getValue();
    }
    
    public final void fetchFollowedList(boolean isRefresh) {
        // Refresh resets to page 1; otherwise the counter advances before the request and goes
        // back if it fails.
        final int previousPage = page;
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        final int requestedPage = page;
        Disposable disposable = ApiRepository.INSTANCE.getFollowing(page)
                .doOnError(e -> {
                    // Rollback is skipped when a later call has already moved page. Example: two
                    // load-more calls move 2 to 3 and then 3 to 4, and if the page-3 request then
                    // fails, page stays at 4.
                    if (page == requestedPage) {
                        page = previousPage;
                    }
                })
                .doOnSubscribe(new FollowedListConsumer<>(this))
                .subscribe(new FollowedListSuccessConsumer(this, isRefresh), new MvvmErrorConsumer(getLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getFollowe…MErrorConsumer(liveData))");
        addDisposable(disposable);
    }
}
