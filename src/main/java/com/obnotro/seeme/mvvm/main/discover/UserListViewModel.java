/*
 * Backs a list screen with four LiveData streams: the user list, the list options, the say-hi send
 * result and the banners. Each fetch method subscribes to an ApiRepository stream and passes
 * results into these streams through consumer objects given this model. Errors are sent through
 * MvvmErrorConsumer to the matching stream, and each subscription is registered with
 * addDisposable. Two independent 1-based counters page the two list kinds. fetchUsersAdaptive
 * picks one list kind from the session's isFemale flag, and both kinds publish into the same
 * getLiveData stream.
 */
package com.obnotro.seeme.mvvm.main.discover;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.response.ListBannerResponse;
import com.obnotro.seeme.model.response.SendMsgResponse;
import com.obnotro.seeme.model.response.UserListConfigResponse;
import com.obnotro.seeme.model.response.UserListResponse;

import unnamed.AnchorListSubscribeConsumer;
import unnamed.ApiRepository;
import unnamed.ApiResponse;
import unnamed.BaseViewModel;
import unnamed.ChatMessageType;
import io.reactivex.disposables.Disposable;
import unnamed.IntrinsicsKt;
import unnamed.LazyFactoryKt;
import kotlin.Lazy;
import unnamed.MvvmErrorConsumer;
import unnamed.RefreshFactory;
import unnamed.Resource;
import unnamed.SayHiSubscribeConsumer;
import unnamed.SendMsgLiveDataFactory;
import unnamed.UserListChatConsumer;
import unnamed.UserListConfigConsumer;
import unnamed.UserListConfigLiveDataFactory;
import unnamed.UserListLiveDataFactory;
import unnamed.UserListRefreshConsumer;
import unnamed.UserListResponseConsumer;
import unnamed.ChatBeanConsumer;
import unnamed.UserSessionManager;

public final class UserListViewModel extends BaseViewModel {
    
    /**
     * Each LiveData is built by its factory on the first getValue call, and later calls return
     * that same instance.
     */
    public final Lazy userListLiveData = LazyFactoryKt.lazy(UserListLiveDataFactory.INSTANCE);
    public final Lazy configLiveData = LazyFactoryKt.lazy(UserListConfigLiveDataFactory.INSTANCE);
    public final Lazy sayHiLiveData = LazyFactoryKt.lazy(SendMsgLiveDataFactory.INSTANCE);

    /**
     * page drives fetchUserList and anchorPage drives fetchAnchorList; both are 1-based, and
     * each is rolled back here when its request fails.
     */
    public int page;
    public int anchorPage;

    /**
     * Posts o as a success state of the given LiveData by calling the model's postSuccess.
     * forwardToLiveData does the same for a loading state.
     */
    public static final void forwardWithPayload(UserListViewModel model, MutableLiveData data, Object o) {
        model.postSuccess(data, o);
    }

    public static final void forwardToLiveData(UserListViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }
    
    /**
     * Casts the untyped Lazy value, so every caller shares one list stream.
     */
    public final MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> getLiveData() {
        return (MutableLiveData) userListLiveData.getValue();
    }
    
    public final MutableLiveData<Resource<UserListConfigResponse>> getConfigLiveData() {
        return (MutableLiveData) configLiveData.getValue();
    }
    
    public final MutableLiveData<Resource<SendMsgResponse>> getSayHiLiveData() {
        return (MutableLiveData) sayHiLiveData.getValue();
    }
    
    /**
     * 拉取用户列表
     */
    public final void fetchUserList(boolean isRefresh) {
        // Example: page 3 with isRefresh false moves to 4 and requests page 4, and a failure sets
        // it back to 3. A refresh from 3 requests page 1, and a failure also restores 3.
        final int previousPage = page;
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        final int requestedPage = page;
        Disposable disposable = ApiRepository.INSTANCE.getFriendList(page)
                .doOnError(e -> {
                    // The rollback happens only if page still holds this request's value. A newer
                    // call that has already moved the counter is not overwritten by an older
                    // failure.
                    if (page == requestedPage) {
                        page = previousPage;
                    }
                })
                .doOnSubscribe(new UserListRefreshConsumer<>(this, isRefresh))
                .compose(RefreshFactory.INSTANCE.setRefresh(isRefresh))
                .subscribe(new ChatBeanConsumer<>(this), new MvvmErrorConsumer(getLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getUserLis…MErrorConsumer(liveData))");
        addDisposable(disposable);
    }
    
    public final void fetchUsersAdaptive(boolean z, int followPage) {
        // When isFemale is true, the user list is fetched with page and followPage is ignored.
        // Otherwise the anchor list is fetched with anchorPage.
        if (UserSessionManager.INSTANCE.isFemale()) {
            fetchUserList(z);
        } else {
            fetchAnchorList(z, followPage);
        }
    }
    
    public final void fetchAnchorList(boolean isRefresh, int followPage) {
        final int previousPage = anchorPage;
        if (isRefresh) {
            anchorPage = 1;
        } else {
            anchorPage += 1;
        }
        final int requestedPage = anchorPage;
        // followPage is sent with anchorPage on each request. Because anchorPage is separate from
        // page, each list keeps its own position.
        Disposable disposable = ApiRepository.INSTANCE.getRandomUsers(followPage, anchorPage)
                .doOnError(e -> {
                    // This uses the same stale-failure guard as fetchUserList, but on anchorPage.
                    if (anchorPage == requestedPage) {
                        anchorPage = previousPage;
                    }
                })
                .doOnSubscribe(new AnchorListSubscribeConsumer<>(this))
                .compose(RefreshFactory.INSTANCE.setRefresh(isRefresh))
                .subscribe(new UserListChatConsumer(this), new MvvmErrorConsumer(getLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getAnchorL…r(liveData)\n            )");
        addDisposable(disposable);
    }
    
    public final void sendHiMsg(String aid, String str) {
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.aid = aid;
        sendTextBean.msgBody = str;
        // The timestamp is whole seconds, because the milliseconds are divided by 1000 with
        // integer division.
        sendTextBean.handle_type = 1;
        sendTextBean.msgType = ChatMessageType.Kind.TEXT.getValue();
        sendTextBean.timestamp = System.currentTimeMillis() / 1000;
        Disposable disposable = ApiRepository.INSTANCE.sendTextMessage(sendTextBean)
                .doOnSubscribe(new SayHiSubscribeConsumer<>(this))
                .subscribe(new UserListResponseConsumer(this), new MvvmErrorConsumer(getSayHiLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.sendTextMs…rConsumer(sayHiliveData))");
        addDisposable(disposable);
    }

    /**
     * The list options (the areas a list can be loaded for) are the pages' second stream.
     */
    public final MutableLiveData<Resource<UserListConfigResponse>> getSecondaryLiveData() {
        // This returns the same instance as getConfigLiveData.
        return getConfigLiveData();
    }

    /**
     * The anchor list of one area: area is the list option id the popular list is filtered by.
     */
    public final void fetchUsersByArea(boolean isRefresh, int area) {
        // area is passed in the followPage position, so it shares anchorPage paging with every
        // other anchor list request.
        fetchAnchorList(isRefresh, area);
    }

    /**
     * Loads the list options (GET /chat/popular/options) into the config LiveData.
     */
    public final void fetchUserListConfig() {
        // The options are loaded without a page counter, so calling this again simply requests
        // them again.
        Disposable disposable = ApiRepository.INSTANCE.getUserListConfig()
                .subscribe(new UserListConfigConsumer<>(this), new MvvmErrorConsumer(getConfigLiveData()));
        addDisposable(disposable);
    }

    /** The banners over the lists (GET /multiple/banners). */
    public final MutableLiveData<Resource<ListBannerResponse>> bannerLiveData = new MutableLiveData<>();

    /**
     * Banners are posted straight from the lambda, and errors go to the same bannerLiveData.
     * Unlike the lazy streams, this one exists from construction.
     */
    public final void fetchBanners() {
        addDisposable(ApiRepository.INSTANCE.getBanners()
                .subscribe(banners -> postSuccess(bannerLiveData, banners), new MvvmErrorConsumer(bannerLiveData)));
    }
}
