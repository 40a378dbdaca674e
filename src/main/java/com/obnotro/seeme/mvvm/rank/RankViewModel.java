/*
 * Holds the rank screen's data in live data objects and fills them from ApiRepository calls for
 * the rank list, the history of one board and a text greeting. Each load subscribes to a
 * repository stream. Success goes to a consumer or lambda that posts into live data, and errors go
 * to MvvmErrorConsumer with the matching live data. The subscription is then handed to
 * addDisposable so the base class keeps track of it. History posts directly from lambdas, while
 * the rank list and greeting use consumer classes built with this view model.
 */
package com.obnotro.seeme.mvvm.rank;

import unnamed.IntrinsicsKt;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.RankHistoryResponse;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seeme.model.response.SendMsgResponse;

import unnamed.ApiRepository;
import unnamed.BaseViewModel;
import unnamed.ChatMessageType;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyFactoryKt;
import kotlin.Lazy;
import unnamed.MvvmErrorConsumer;
import unnamed.RankLiveDataFactory;
import unnamed.RankLiveDataFactory2;
import unnamed.RankResultConsumer;
import unnamed.Resource;
import io.reactivex.disposables.Disposable;
import unnamed.SendHiLiveDataFactory;
import unnamed.SendResultConsumer;
import unnamed.ShowLoadingConsumer;

public final class RankViewModel extends BaseViewModel {
    /**
     * Each of these three live data objects is built by its factory on the first getter call, not
     * when the view model is constructed, and the same instance is returned afterwards.
     */
    public final Lazy rankLiveData$delegate = LazyFactoryKt.lazy(RankLiveDataFactory.INSTANCE);
    public final Lazy sendHiLiveData$delegate = LazyFactoryKt.lazy(SendHiLiveDataFactory.INSTANCE);
    public final Lazy rankBeanLiveData$delegate = LazyFactoryKt.lazy(RankLiveDataFactory2.INSTANCE);

    // Lets the result consumers post a value through the base class.
    public static final void postRankResult(RankViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    // Lets the subscribe hook mark the live data as loading through the base class.
    public static final void access$postLoading(RankViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    public final MutableLiveData<Resource<RankResponse.RankBean>> getRankBeanLiveData() {
        return (MutableLiveData)this.rankBeanLiveData$delegate.getValue();
   }

    /**
     * pos must be non-null, and the check throws before any request is made. Results and errors
     * both go to the object returned by getLiveData.
     */
    public final void loadRankList(int sex, String pos) {
        IntrinsicsKt.checkParameterNotNull(pos, "pos");
        Disposable disposable = ApiRepository.INSTANCE.getRankList(sex, pos)
                .subscribe(new RankResultConsumer(this), new MvvmErrorConsumer(getLiveData()));
        // Throws if subscribe returned null, so addDisposable is never given a null.
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getRankLis\u2026MErrorConsumer(liveData))");
        addDisposable(disposable);
    }

    /**
     * Unlike the lazily built live data above, this one exists from construction. It is public, so
     * it can be read directly as well as through its getter.
     */
    public final MutableLiveData<Resource<RankHistoryResponse>> historyLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<RankHistoryResponse>> getHistoryLiveData() {
        return historyLiveData;
    }

    /**
     * Loads the past first places of one board (GET /user/rank/history).
     */
    public final void loadRankHistory(int type) {
        // doOnSubscribe posts loading before any response arrives. Success and error then land in
        // the same live data, so observers see a loading state followed by exactly one result or
        // error.
        addDisposable(ApiRepository.INSTANCE.getRankHistory(type)
                .doOnSubscribe(disposable -> postLoading(historyLiveData))
                .subscribe(it -> postSuccess(historyLiveData, it), new MvvmErrorConsumer(historyLiveData)));
    }

    /**
     * Forwards to loadRankList with the same arguments.
     */
    public final void load(int sex, String pos) {
        loadRankList(sex, pos);
    }

    public final MutableLiveData<Resource<RankResponse>> getLiveData() {
        return (MutableLiveData)this.rankLiveData$delegate.getValue();
   }

    public final MutableLiveData<Resource<SendMsgResponse>> getSendHiLiveData() {
        return (MutableLiveData)this.sendHiLiveData$delegate.getValue();
   }

    public final void sendHi(String aid, String msgBody) {
        // Builds a text message bean; handle_type is sent as the fixed value 1.
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.aid = aid;
        sendTextBean.msgBody = msgBody;
        sendTextBean.handle_type = 1;
        sendTextBean.msgType = ChatMessageType.Kind.TEXT.getValue();
        // Integer division turns milliseconds into whole seconds and drops the remainder, for
        // example 12345 ms becomes 12.
        sendTextBean.timestamp = System.currentTimeMillis() / 1000L;
        Disposable disposable = ApiRepository.INSTANCE
                .sendTextMsg(sendTextBean)
                .doOnSubscribe(new ShowLoadingConsumer<>(this))
                .subscribe(new SendResultConsumer(this), new MvvmErrorConsumer(getSendHiLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.sendTextMs\u2026HiLiveData)\n            )");
        addDisposable(disposable);
    }
}
