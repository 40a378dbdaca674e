/*
 * Loads followers page by page and runs follow and unfollow calls through ApiRepository,
 * publishing each result in its own MutableLiveData. Each LiveData is built lazily by its
 * initializer the first time its getter is called. Each request subscribes with a doOnSubscribe
 * consumer bound to this model, a success consumer and a LiveDataErrorConsumer aimed at the
 * matching LiveData. The resulting Disposable is then passed to addDisposable. The page field
 * holds state that successive getFollowersList calls share.
 */
package com.obnotro.seeme.mvvm.followers;

import unnamed.IntrinsicsKt;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListResponse;

import unnamed.ApiRepository;
import unnamed.ApiResponse;
import unnamed.BaseViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.FollowLiveDataInitializer;
import unnamed.FollowResultConsumer;
import unnamed.FollowSubscribeConsumer;
import unnamed.FollowersListLiveDataInitializer;
import unnamed.FollowersListObserver;
import unnamed.FollowersRefreshConsumer;
import unnamed.FollowersRefreshConsumer2;
import unnamed.LazyFactoryKt;
import kotlin.Lazy;
import unnamed.LiveDataErrorConsumer;
import unnamed.Payload;
import unnamed.RefreshFactory;
import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnFollowLiveDataInitializer;
import unnamed.UnFollowResultConsumer;

public final class FollowersListViewModel extends BaseViewModel {

    /**
     * Holds the last page requested and starts at 0, so a first call with refresh false asks for
     * page 1, the same page a refresh asks for.
     */
    public int page;

    public final Lazy followersListLiveData = LazyFactoryKt.lazy(FollowersListLiveDataInitializer.INSTANCE);

    public final MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> getFollowersListLiveData() {
        return (MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>>)followersListLiveData.getValue();
    }

    /**
     * With refresh true, loading restarts at page 1. With refresh false, it asks for the next
     * page. page changes before the request and goes back if the request fails. For example,
     * after page 3 a load-more asks for 4.
     */
    public final void getFollowersList(boolean refresh) {
        // Saved so that a failed request can put page back to the value it had before this call.
        final int previousPage = page;
        if (!refresh) {
            ++page;
        } else {
            page = 1;
        }
        // Captured because page is a shared field, and a later call can change it before this
        // request finishes.
        final int requestedPage = page;

        final Disposable disposable = ApiRepository.INSTANCE.getFollowers(page)
                .doOnError(e -> {
                    // The rollback happens only if no later call has moved page since this
                    // request. For example, if a load-more from 3 asks for 4 and a refresh sets
                    // page to 1 before the error arrives, then 1 is not 4 and page stays 1.
                    if (page == requestedPage) {
                        page = previousPage;
                    }
                })
                .doOnSubscribe(new FollowersRefreshConsumer2<>(this))
                .compose(RefreshFactory.INSTANCE.setRefresh(refresh))
                .subscribe(new FollowersListObserver(this), new LiveDataErrorConsumer(this.getFollowersListLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getFollowe…r(followersListLiveData))");
        addDisposable(disposable);
    }

    public final Lazy followLiveData = LazyFactoryKt.lazy(FollowLiveDataInitializer.INSTANCE);

    public final MutableLiveData<Resource<Payload>> getFollowLiveData() {
        return (MutableLiveData<Resource<Payload>>) followLiveData.getValue();
    }

    public final void follow(String aid) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        Disposable disposable = ApiRepository.INSTANCE.follow(aid)
                .doOnSubscribe(new FollowSubscribeConsumer<>(this))
                .subscribe(new FollowResultConsumer(this), new LiveDataErrorConsumer(this.getFollowLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.follow(aid…Consumer(followLiveData))");
        addDisposable(disposable);
    }

    public final Lazy unFollowLiveData = LazyFactoryKt.lazy(UnFollowLiveDataInitializer.INSTANCE);

    public final MutableLiveData<Resource<Payload>> getUnFollowLiveData() {
        return (MutableLiveData<Resource<Payload>>) unFollowLiveData.getValue();
    }

    public final void unFollow(String aid) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        Disposable disposable = ApiRepository.INSTANCE.unFollow(aid).doOnSubscribe(new FollowersRefreshConsumer<>(this)).subscribe(new UnFollowResultConsumer(this), new LiveDataErrorConsumer(this.getUnFollowLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.unFollow(a…owLiveData)\n            )");
        addDisposable(disposable);
    }

    /**
     * These static helpers take the model explicitly and pass a LiveData on to postLoading or
     * postSuccess of the base class.
     */
    public static final void dispatchFollowersResult(FollowersListViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    public static final void postResult(FollowersListViewModel model, MutableLiveData data, Object result) {
        model.postSuccess(data, result);
    }
}
