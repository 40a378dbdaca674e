/*
 * Backs a user's home page with one lazily created MutableLiveData per request type: profile,
 * video list, private banner, gifts, follow and unfollow, video deletion, block and report. Each
 * request method follows one pattern: it asks ApiRepository for a stream, usually attaches a
 * doOnSubscribe consumer built with this model, subscribes a success consumer that also receives
 * this model and an MvvmErrorConsumer bound to the matching live data, and hands the Disposable to
 * addDisposable. The static helpers let those consumers call postSuccess and postLoading on the
 * base model. Shared state is aid, set by loadUserInfo and reused by refreshData, and pageIndex,
 * which loadUserVideos advances; onCleared cancels the upload transfers held in mObservers.
 */
package com.obnotro.seeme.mvvm.home;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.model.DeleteVideoBody;
import com.obnotro.seeme.model.PrivateBannerResponse;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.response.HomePageGiftResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.model.response.UserVideoResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveDataFactory;
import unnamed.UserGiftsSubscribeConsumer;
import unnamed.PrivateBannerLiveDataFactory;
import unnamed.UserInfoConsumer;
import unnamed.UploadVideoLiveDataFactory;
import unnamed.UserFollowConsumer;
import unnamed.UserVideoListConsumer;
import unnamed.UnFollowSubscribeConsumer;
import unnamed.RefreshFactory;
import unnamed.ApiResponse;
import unnamed.UserVideoListLiveDataFactory;
import unnamed.DeleteVideoSubscribeConsumer;
import unnamed.S3Uploader;
import unnamed.LiveDataFactory3;
import unnamed.BlockSubscribeConsumer;
import unnamed.ResultLiveDataFactory;
import unnamed.UserInfoSubscribeConsumer;
import unnamed.UnFollowConsumer;
import unnamed.ApiRepository;
import unnamed.UserHomeRefreshConsumer;
import unnamed.BlockResultConsumer;
import unnamed.ReportConsumer;
import unnamed.BlockLiveDataFactory;
import unnamed.LiveDataFactory6;
import unnamed.PrivateBannerCallback;
import unnamed.Resource;
import unnamed.CancelFollowLiveDataFactory;
import kotlin.Lazy;
import unnamed.HomeGiftConsumer;
import unnamed.MvvmErrorConsumer;
import io.reactivex.disposables.Disposable;
import unnamed.BaseViewModel;
import unnamed.LazyFactoryKt;
import unnamed.DeleteVideoConsumer;
import unnamed.GiftListLiveDataFactory;
import unnamed.UserFollowSubscribeConsumer;
import unnamed.Payload;

public final class UserHomePageViewModel extends BaseViewModel {

    // Fields
    public int pageIndex = 1;
    /**
     * Upload transfer handles; onCleared cancels each one by its id through S3Uploader and clears
     * its transfer listener.
     */
    public final List<TransferObserver> mObservers = new ArrayList<>();

    // Lazy live data fields
    public final Lazy userInfoLiveData = LazyFactoryKt.createLazy(LiveDataFactory6.INSTANCE);
    /**
     * Each field wraps a factory singleton in a kotlin Lazy, whose value the getters below obtain
     * through getValue.
     */
    public final Lazy delVideoLiveData = LazyFactoryKt.createLazy(ResultLiveDataFactory.INSTANCE);
    public final Lazy followLiveData = LazyFactoryKt.createLazy(LiveDataFactory.INSTANCE);
    public final Lazy privateBannerLiveData = LazyFactoryKt.createLazy(PrivateBannerLiveDataFactory.INSTANCE);
    public final Lazy cancelFollowLiveData = LazyFactoryKt.createLazy(CancelFollowLiveDataFactory.INSTANCE);
    public final Lazy uploadVideoLiveData = LazyFactoryKt.createLazy(UploadVideoLiveDataFactory.INSTANCE);
    public final Lazy userVideoListLiveData = LazyFactoryKt.createLazy(UserVideoListLiveDataFactory.INSTANCE);
    public final Lazy giftListLiveData = LazyFactoryKt.createLazy(GiftListLiveDataFactory.INSTANCE);
    public final Lazy blockLiveData = LazyFactoryKt.createLazy(BlockLiveDataFactory.INSTANCE);
    public final Lazy reportLiveData = LazyFactoryKt.createLazy(LiveDataFactory3.INSTANCE);

    // Let the request callbacks update live data through the base view model
    public static final void postLiveData(UserHomePageViewModel model, MutableLiveData data, Object result) {
        model.postSuccess(data, result);
    }

    /**
     * Counterpart of postLiveData that takes no result and calls postLoading instead of
     * postSuccess.
     */
    public static final void access$postLiveData(UserHomePageViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    // LiveData getters
    public final MutableLiveData<Resource<BlockResultResponse>> getBlockLiveData() {
        // Same pattern in every getter: getValue on the Lazy, then a cast to the typed
        // MutableLiveData; at runtime only the MutableLiveData class is checked, not its generic
        // arguments.
        return (MutableLiveData<Resource<BlockResultResponse>>) this.blockLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getCancelFollowLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.cancelFollowLiveData.getValue();
    }

    public final MutableLiveData<Resource<HomePageGiftResponse>> getGiftListLiveData() {
        return (MutableLiveData<Resource<HomePageGiftResponse>>) this.giftListLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getDelVideoLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.delVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource<PrivateBannerResponse>> getPrivateBannerLiveData() {
        return (MutableLiveData<Resource<PrivateBannerResponse>>) this.privateBannerLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getReportLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.reportLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getFollowLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.followLiveData.getValue();
    }

    public final MutableLiveData<Resource<UserInfoResponse>> getUserInfoLiveData() {
        return (MutableLiveData<Resource<UserInfoResponse>>) this.userInfoLiveData.getValue();
    }

    public final MutableLiveData<Resource<UploadVideoResponse>> getUploadVideoLiveData() {
        return (MutableLiveData<Resource<UploadVideoResponse>>) this.uploadVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource<ApiResponse<UserVideoResponse>>> getUserVideoListLiveData() {
        return (MutableLiveData<Resource<ApiResponse<UserVideoResponse>>>) this.userVideoListLiveData.getValue();
    }

    /** The user the page shows, kept for the reloads that name no user. */
    public String aid = "";

    /**
     * Returns the aid last stored by loadUserInfo.
     */
    public final String getData() {
        return aid;
    }

    /**
     * Both loadData overloads and loadVideos forward to loadUserVideos with the same meaning and
     * differ only in parameter order.
     */
    public final void loadData(boolean refresh, String aid) {
        loadUserVideos(refresh, aid);
    }

    public final void loadData(String aid, boolean refresh) {
        loadUserVideos(refresh, aid);
    }

    public final void loadVideos(boolean refresh, String aid) {
        loadUserVideos(refresh, aid);
    }

    /**
     * Reloads only the profile, which also replaces the stored aid.
     */
    public final void refreshUser(String aid) {
        loadUserInfo(aid);
    }

    /** Reloads everything the page shows. */
    public final void refreshData() {
        // Works from the stored aid: loadUserInfo writes the same value back, and the video list
        // restarts at page 1 because refresh is true. The four requests are subscribed one after
        // another, and each reports to its own live data.
        loadUserInfo(aid);
        loadUserVideos(true, aid);
        loadPrivateBanner(aid);
        loadUserGifts(aid);
    }

    // Live data methods
    public final void loadUserInfo(final String aid) {
        // Stored before the request is built, so refreshData and getData see the new user whether
        // or not the request succeeds.
        this.aid = aid;
        Disposable disposable = ApiRepository.INSTANCE.fetchUserInfo(aid).doOnSubscribe(new UserInfoSubscribeConsumer<>(this))
                .subscribe(new UserInfoConsumer(this), new MvvmErrorConsumer(getUserInfoLiveData()));
        addDisposable(disposable);
    }

    public final void deleteVideo(final String vid) {
        // The delete body takes a list of video ids, so the single id is wrapped in a one-element
        // list.
        final ArrayList<String> list = new ArrayList<>();
        list.add(vid);
        DeleteVideoBody body = new DeleteVideoBody(list);
        Disposable disposable = ApiRepository.INSTANCE.deleteVideo(body).doOnSubscribe(new DeleteVideoSubscribeConsumer<>(this))
                .subscribe(new DeleteVideoConsumer(this), new MvvmErrorConsumer(getDelVideoLiveData()));
        addDisposable(disposable);
    }

    public final void loadPrivateBanner(final String aid) {
        // Unlike most requests in this class, this one has no doOnSubscribe step;
        // PrivateBannerCallback receives this model for the success case.
        Disposable disposable = ApiRepository.INSTANCE.getPrivateBanner(aid)
                .subscribe(new PrivateBannerCallback(this), new MvvmErrorConsumer(getPrivateBannerLiveData()));
        addDisposable(disposable);
    }

    public final void follow(final String aid) {
        Disposable disposable = ApiRepository.INSTANCE.follow(aid).doOnSubscribe(new UserFollowSubscribeConsumer<>(this))
                .subscribe(new UserFollowConsumer(this), new MvvmErrorConsumer(getFollowLiveData()));
        addDisposable(disposable);
    }

    public final void unFollow(final String aid) {
        Disposable disposable = ApiRepository.INSTANCE.unFollow(aid).doOnSubscribe(new UnFollowSubscribeConsumer<>(this))
                .subscribe(new UnFollowConsumer(this), new MvvmErrorConsumer(getCancelFollowLiveData()));
        addDisposable(disposable);
    }

    public final void loadUserVideos(final boolean refresh, final String aid) {
        // Pages start at 1: a refresh resets to 1, otherwise the next page is asked for. For
        // example, after pages 1 and 2, a non-refresh call requests page 3. The field is updated
        // before the request is built.
        pageIndex = (refresh ? 1 : (pageIndex + 1));
        // The refresh flag also goes to RefreshFactory.setRefresh, and the returned transformer is
        // applied with compose before subscribing, so it sees each result before
        // UserVideoListConsumer does.
        Disposable disposable = ApiRepository.INSTANCE.getUserVideos(pageIndex, aid)
                .doOnSubscribe(new UserHomeRefreshConsumer<>(this)).compose(RefreshFactory.INSTANCE.setRefresh(refresh))
                .subscribe(new UserVideoListConsumer(this), new MvvmErrorConsumer(getUserVideoListLiveData()));
        addDisposable(disposable);
    }

    public final void loadUserGifts(final String aid) {
        // Gifts are always requested with 1 as the second argument; only the aid varies between
        // calls.
        Disposable disposable = ApiRepository.INSTANCE.getHomePageGift(aid, 1).doOnSubscribe(new UserGiftsSubscribeConsumer<>(this))
                .subscribe(new HomeGiftConsumer(this), new MvvmErrorConsumer(getGiftListLiveData()));
        addDisposable(disposable);
    }

    public final void blockUser(final String aid, final int blockType) {
        // blockType goes both to the request and to BlockResultConsumer, so the success handler
        // gets the same type the request used.
        Disposable disposable = ApiRepository.INSTANCE.block(aid, blockType).doOnSubscribe(new BlockSubscribeConsumer<>(this))
                .subscribe(new BlockResultConsumer(this, blockType), new MvvmErrorConsumer(getBlockLiveData()));
        addDisposable(disposable);
    }

    public final void report(final String aid) {
        // Like loadPrivateBanner, report attaches no doOnSubscribe consumer; success goes to
        // ReportConsumer and errors to reportLiveData.
        Disposable disposable = ApiRepository.INSTANCE.report(aid)
                .subscribe(new ReportConsumer(this), new MvvmErrorConsumer(getReportLiveData()));
        addDisposable(disposable);
    }

    // ViewModel lifecycle
    @Override
    public void onCleared() {
        // The base class is cleared first. Then each tracked transfer is cancelled by its id and
        // its listener cleared, so transfer callbacks no longer reach listeners once the model is
        // gone.
        super.onCleared();
        if (!mObservers.isEmpty()) {
            for (TransferObserver observer : mObservers) {
                S3Uploader.cancel(observer.getId());
                observer.cleanTransferListener();
            }
        }
    }
}
