/*
 * Backs the video play screen with lazily created live data for like, follow, cancel-follow, buy
 * and video-info results. Each request method gets a stream from ApiRepository, attaches a
 * doOnSubscribe consumer and a success consumer built with this model, routes errors to a live
 * data through MvvmErrorConsumer, and registers the Disposable with addDisposable. The two static
 * postLiveData overloads let those consumers post success or loading states through the base
 * model. The model keeps no other state.
 */
package com.obnotro.seeme.mvvm.home;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.VideoResponse;

import unnamed.VideoPlayObserver;
import unnamed.BuyVideoSubscribeConsumer;
import unnamed.VideoLiveDataFactory;
import unnamed.VideoCancelFollowLiveDataFactory;
import unnamed.BuyVideoLiveDataFactory;
import unnamed.VideoPlayRefreshConsumer;
import unnamed.LiveDataFactory4;
import unnamed.ApiRepository;
import unnamed.LiveDataFactory5;
import unnamed.LikeVideoSubscribeConsumer;
import unnamed.VideoPlayObserver2;
import unnamed.Resource;
import unnamed.VideoInfoConsumer;
import kotlin.Lazy;
import unnamed.VideoPlayConsumer;
import unnamed.MvvmErrorConsumer;
import io.reactivex.disposables.Disposable;
import unnamed.BaseViewModel;
import unnamed.LazyFactoryKt;
import unnamed.Payload;
import unnamed.BuyVideoConsumer;

public final class VideoPlayViewModel extends BaseViewModel {

    // Lazy live data fields
    public final Lazy likeLiveData = LazyFactoryKt.createLazy(LiveDataFactory5.INSTANCE);
    /**
     * Each field wraps a factory singleton in a kotlin Lazy; the getters below read it with
     * getValue and cast it to its typed MutableLiveData.
     */
    public final Lazy followLiveData = LazyFactoryKt.createLazy(LiveDataFactory4.INSTANCE);
    public final Lazy cancelFollowLiveData = LazyFactoryKt.createLazy(VideoCancelFollowLiveDataFactory.INSTANCE);
    public final Lazy buyVideoLiveData = LazyFactoryKt.createLazy(BuyVideoLiveDataFactory.INSTANCE);
    public final Lazy videoInfoLiveData = LazyFactoryKt.createLazy(VideoLiveDataFactory.INSTANCE);

    // Let the request callbacks update live data through the base view model
    public static final void postLiveData(VideoPlayViewModel model, MutableLiveData data, Object result) {
        // The overload with a result posts success; the one without a result posts loading.
        model.postSuccess(data, result);
    }

    public static final void postLiveData(VideoPlayViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    // LiveData getters
    public final MutableLiveData<Resource<Payload>> getBuyVideoLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.buyVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource<VideoResponse>> getVideoInfoLiveData() {
        return (MutableLiveData<Resource<VideoResponse>>) this.videoInfoLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getCancelFollowLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.cancelFollowLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getLikeLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.likeLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getFollowLiveData() {
        return (MutableLiveData<Resource<Payload>>) this.followLiveData.getValue();
    }

    // Live data methods
    public final void likeVideo(final String uid, final String vid, final int likeType) {
        // likeType is passed through to the request unchanged; errors are posted to likeLiveData.
        Disposable disposable = ApiRepository.INSTANCE.likeVideo(uid, vid, likeType).doOnSubscribe(new LikeVideoSubscribeConsumer<>(this))
                .subscribe(new VideoPlayObserver(this), new MvvmErrorConsumer(getLikeLiveData()));
        addDisposable(disposable);
    }

    public final void follow(final String aid) {
        Disposable disposable = ApiRepository.INSTANCE.follow(aid).doOnSubscribe(new VideoPlayRefreshConsumer<>(this))
                .subscribe(new VideoPlayObserver2(this), new MvvmErrorConsumer(getCancelFollowLiveData()));
        addDisposable(disposable);
    }

    public final void buyVideo(final String aid, final String vid) {
        // Buying calls the unlockVideo endpoint with the aid and video id; errors are posted to
        // buyVideoLiveData.
        Disposable disposable = ApiRepository.INSTANCE.unlockVideo(aid, vid).doOnSubscribe(new BuyVideoSubscribeConsumer<>(this))
                .subscribe(new BuyVideoConsumer(this), new MvvmErrorConsumer(getBuyVideoLiveData()));
        addDisposable(disposable);
    }

    public final void loadVideoInfo(final String vid) {
        // Loads one video by id; the subscribe-time and success consumers both receive this model,
        // and errors go to videoInfoLiveData.
        Disposable disposable = ApiRepository.INSTANCE.getVideo(vid).doOnSubscribe(new VideoPlayConsumer<>(this))
                .subscribe(new VideoInfoConsumer(this), new MvvmErrorConsumer(getVideoInfoLiveData()));
        addDisposable(disposable);
    }
}
