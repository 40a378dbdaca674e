/*
 * Runs the match-related API calls and publishes each result in its own LiveData of Resource. A
 * call posts loading to its LiveData on subscribe, and a consumer given this model delivers
 * success. Errors go through MvvmErrorConsumer into the same LiveData. Every subscription is
 * handed to addDisposable so the base model can dispose it. Match history is paged through the
 * shared pageNo counter.
 */
package com.obnotro.seeme.mvvm.match;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.MatchHistoryResponse;
import com.obnotro.seeme.model.response.MatchHostResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

import unnamed.ApiRepository;
import unnamed.ApiResponse;
import unnamed.BaseViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.IntrinsicsKt;
import unnamed.LazyFactoryKt;
import kotlin.Lazy;
import unnamed.LiveDataFactory7;
import unnamed.MatchHistoryConsumer;
import unnamed.MatchHistoryLiveDataProvider;
import unnamed.MatchHostConsumer;
import unnamed.MatchHostLiveDataFactory;
import unnamed.MatchListConsumer;
import unnamed.MatchModelConsumer;
import unnamed.MatchObserver;
import unnamed.MatchObserver2;
import unnamed.MatchUserInfoConsumer;
import unnamed.MvvmErrorConsumer;
import unnamed.Payload;
import unnamed.RefreshFactory;
import unnamed.Resource;
import unnamed.UserInfoLiveDataFactory;

/**
 * Match相关的viewModel
 */
public final class MatchViewModel extends BaseViewModel {
   /**
    * Each delegate builds its LiveData on first access through its factory and then returns that
    * same instance.
    */
   public final Lazy liveData$delegate;
   public final Lazy inviteLiveData$delegate;
   public final Lazy matchHistoryLiveData$delegate;
   public int pageNo;
   public final Lazy userInfoLiveData$delegate;

   /**
    * Static bridges to postSuccess and postLoading, so code outside this class can post through
    * the base model.
    */
   public static final void observeData(MatchViewModel model, MutableLiveData resultLiveData, Object o) {
      model.postSuccess(resultLiveData, o);
   }

   public final MutableLiveData<Resource<MatchHostResponse>> getLiveData() {
      return (MutableLiveData)this.liveData$delegate.getValue();
   }

   /**
    * The state of the match host request, the same LiveData as getLiveData.
    */
   public final MutableLiveData<Resource<MatchHostResponse>> getCurrentState() {
      // Returns the very object getLiveData returns, so observers of either see the same match
      // host updates.
      return getLiveData();
   }

   public final MutableLiveData<Resource<Payload>> getInviteLiveData() {
      return (MutableLiveData)this.inviteLiveData$delegate.getValue();
   }

   /**
    * Binds the given invite code. Loading, success and errors are all delivered through
    * inviteLiveData.
    */
   public final void invite(String Info) {
      IntrinsicsKt.checkParameterNotNull(Info, "Info");
      Disposable disposable = ApiRepository.INSTANCE.bindInviteCode(Info).doOnSubscribe(new MatchModelConsumer<>(this)).subscribe(new MatchListConsumer(this), new MvvmErrorConsumer(this.getInviteLiveData()));
      IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.bindInvite…inviteliveData)\n        )");
      this.addDisposable(disposable);
   }

   /**
    * When bit 0 of mask is set, refresh was left out and defaults to true. For example, mask 1
    * with refresh false still requests page 1.
    */
   public static void getMatchHistory$default(MatchViewModel model, boolean refresh, int mask, Object marker) {
      if ((mask & 1) != 0) {
         refresh = true;
      }

      model.getMatchHistory(refresh);
   }

   public final MutableLiveData<Resource<ApiResponse<MatchHistoryResponse>>> getMatchHistoryLiveData() {
      return (MutableLiveData)this.matchHistoryLiveData$delegate.getValue();
   }

   public final void getMatchHistory(boolean refresh) {
      // pageNo starts at 0. A refresh sets it to 1, and each load-more adds 1: refresh, more, more
      // requests pages 1, 2, 3. It advances before the request and goes back if it fails.
      final int previousPage = this.pageNo;
      final int requestedPage = refresh ? 1 : this.pageNo + 1;
      this.pageNo = requestedPage;
      // The rollback only runs if pageNo still holds the page this call set. Example: pageNo is 2
      // and a load-more sets 3. If that request fails while pageNo is still 3, pageNo returns to
      // 2. If a refresh reset it to 1 in the meantime, the failure leaves 1.
      Disposable disposable = ApiRepository.INSTANCE.getMatchHistory(this.pageNo).doOnError(e -> {
         if (this.pageNo == requestedPage) {
            this.pageNo = previousPage;
         }
      }).doOnSubscribe(d -> postLoading(getMatchHistoryLiveData())).compose(RefreshFactory.INSTANCE.setRefresh(refresh)).subscribe(new MatchHistoryConsumer(this), new MvvmErrorConsumer(this.getMatchHistoryLiveData()));
      IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getMatchHi…veData)\n                )");
      this.addDisposable(disposable);
   }

   public final MutableLiveData<Resource<UserInfoResponse>> getUserInfoLiveData() {
      return (MutableLiveData)this.userInfoLiveData$delegate.getValue();
   }

   public final void fetchUserInfo(String aid) {
      IntrinsicsKt.checkParameterNotNull(aid, "aid");
      // The aid is passed to the API unchanged, and the result is published in userInfoLiveData.
      Disposable disposable = ApiRepository.INSTANCE.fetchUserInfo(aid).doOnSubscribe(new MatchObserver<>(this)).subscribe(new MatchUserInfoConsumer(this), new MvvmErrorConsumer(this.getUserInfoLiveData()));
      IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.fetchUserI…veData)\n                )");
      this.addDisposable(disposable);
   }

   public final void getMatchHost() {
      // Takes no arguments. Its loading, result and error all land in the LiveData returned by
      // getLiveData and getCurrentState.
      Disposable disposable = ApiRepository.INSTANCE.getMatchHost().doOnSubscribe(new MatchObserver2<>(this)).subscribe(new MatchHostConsumer(this), new MvvmErrorConsumer(this.getLiveData()));
      IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getMatchHo…MErrorConsumer(liveData))");
      this.addDisposable(disposable);
   }

   public static final void observeLiveData(MatchViewModel model, MutableLiveData resultLiveData) {
      model.postLoading(resultLiveData);
   }

   public MatchViewModel() {
      // Only the lazy holders are built here; no LiveData exists until its getter is first called.
      this.liveData$delegate = LazyFactoryKt.lazy(MatchHostLiveDataFactory.INSTANCE);
      this.inviteLiveData$delegate = LazyFactoryKt.lazy(LiveDataFactory7.INSTANCE);
      this.matchHistoryLiveData$delegate = LazyFactoryKt.lazy(MatchHistoryLiveDataProvider.INSTANCE);
      this.userInfoLiveData$delegate = LazyFactoryKt.lazy(UserInfoLiveDataFactory.INSTANCE);
   }
}
