/*
 * Backs a paged message list and its related actions with five lazily built LiveData channels,
 * filled from ApiRepository Rx calls. Each public method starts one call and passes this view
 * model to its success consumer. All but fetchUnread also pass it to a doOnSubscribe consumer.
 * Each routes errors through MvvmErrorConsumer to the matching channel and registers the
 * Disposable through addDisposable. Only fetchList keeps state across calls: pageIndex holds the
 * page it last asked for, and a failed load-more moves it back.
 */
package com.obnotro.seeme.mvvm.msg;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.MessageUnread;
import com.obnotro.seeme.model.response.DeleteMsgResponse;
import com.obnotro.seeme.model.response.MessageResponse;

import java.util.List;

import unnamed.ApiRepository;
import unnamed.Resource;
import unnamed.BaseViewModel;
import unnamed.ClearAllLiveDataProvider;
import unnamed.ClearUnreadConsumer;
import unnamed.ClearUnreadLoadingConsumer;
import unnamed.DeleteMessageConsumer;
import unnamed.DeleteMsgConsumer;
import unnamed.DeleteMsgLiveDataProvider;
import io.reactivex.disposables.Disposable;
import unnamed.IntrinsicsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LiveDataSupplier;
import unnamed.MessageIdListBuilder;
import unnamed.MessageListConsumer;
import unnamed.MessageListResultConsumer;
import unnamed.MessageLiveDataFactory;
import unnamed.MessageRefreshConsumer;
import unnamed.MvvmErrorConsumer;
import unnamed.Payload;
import unnamed.RemoveMsgLoadingConsumer;
import unnamed.UnreadConsumer;
import unnamed.UnreadLiveDataFactory;

public final class MessageViewModel extends BaseViewModel {
    /**
     * Starts at 0, so a load-more before any refresh requests page 1. A refresh sets it to 1, each
     * load-more adds one, and a failed load-more subtracts one.
     */
    public int pageIndex;

    public final Lazy deleteMsgSource$delegate = LazyKt.lazy(DeleteMsgLiveDataProvider.INSTANCE);

    public final Lazy messageSource$delegate = LazyKt.lazy(MessageLiveDataFactory.INSTANCE);

    public final Lazy clearAllSource$delegate = LazyKt.lazy(ClearAllLiveDataProvider.INSTANCE);

    public final Lazy clearUnreadSource$delegate = LazyKt.lazy(LiveDataSupplier.INSTANCE);

    public final Lazy unreadSource$delegate = LazyKt.lazy(UnreadLiveDataFactory.INSTANCE);

    // Static entry point used by the subscription callbacks.
    public static final void bindLiveData(MessageViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public final void clearUnread(String aid) {
        // A null id throws here, before any request is built, so the repository never receives
        // null.
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        Disposable disposable = ApiRepository.INSTANCE.markMessageRead(aid)
                .doOnSubscribe(new ClearUnreadLoadingConsumer<>(this))
                .subscribe(
                        new ClearUnreadConsumer(this),
                        new MvvmErrorConsumer(getClearUnreadLiveData())
                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.clearUnrea…mer(clearUnreadLiveData))");
        addDisposable(disposable);
    }

    public final void removeMessages(int type, List<String> deletes) {
        IntrinsicsKt.checkParameterNotNull(deletes, "deletes");
        // The type and id list also go to DeleteMsgConsumer, so the success path sees exactly what
        // was sent. Errors share the deletion channel with remove.
        Disposable disposable = ApiRepository.INSTANCE.deleteMessages(type, deletes)
                .doOnSubscribe(new MessageListConsumer<>(this))
                .subscribe(
                        new DeleteMsgConsumer(this, type, deletes),
                        new MvvmErrorConsumer(getDeleteMsgLiveData())

                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.removeMess…geLiveData)\n            )");
        addDisposable(disposable);
    }

    public final void fetchList(boolean isRefresh) {
        // For example, with pageIndex 3, isRefresh false requests page 4, while isRefresh true
        // requests page 1 whatever the previous value.
        this.pageIndex = isRefresh ? 1 : this.pageIndex + 1;
        Disposable disposable = ApiRepository.INSTANCE.getMessages(this.pageIndex)
                .doOnSubscribe(new MessageRefreshConsumer<>(this))
                .doOnError(throwable -> {
                    // Only a failed load-more rolls back. After page 4 fails, pageIndex returns to
                    // 3, so the next load-more retries page 4; a failed refresh stays at 1.
                    // doOnError sits upstream of subscribe, so this runs before MvvmErrorConsumer
                    // handles the error.
                    if (!isRefresh) {
                        this.pageIndex--;
                    }
                })
                .subscribe(
                        new MessageListResultConsumer(this, isRefresh),
                        new MvvmErrorConsumer(getMessageLiveData())

                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getMessage…stLiveData)\n            )");
        addDisposable(disposable);
    }

    public final void fetchUnread() {
        // There is no doOnSubscribe step here, so nothing runs when the unread request starts.
        Disposable disposable = ApiRepository.INSTANCE.getUnreadMessages()
                .subscribe(
                        new UnreadConsumer(this),
                        new MvvmErrorConsumer(getUnreadLiveData())
                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getUnread(…dLiveData)\n\n            )");
        addDisposable(disposable);
    }

    public final void remove(String aid) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        // Deletes one message by wrapping its id in a one-element list sent with the fixed type 2.
        // DeleteMessageConsumer receives the bare id, not the list.
        Disposable disposable = ApiRepository.INSTANCE.deleteMessages(
                2,
                MessageIdListBuilder.singletonList(aid)
        )
                .doOnSubscribe(new RemoveMsgLoadingConsumer<>(this))
                .subscribe(
                        new DeleteMessageConsumer(this, aid),
                        new MvvmErrorConsumer(getDeleteMsgLiveData())
                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.removeMess…geLiveData)\n            )");
        addDisposable(disposable);
    }

    // Static entry point used by the subscription callbacks.
    public static final void bindLiveData(MessageViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    // isRefresh defaults to true when bit 0 of the mask is set.
    public static void fetchListDefault(MessageViewModel model, boolean isRefresh, int mask, Object unused) {
        // With mask 1 the call becomes fetchList(true) even if isRefresh is false. With mask 0 the
        // passed flag is used as is, and the trailing Object is ignored.
        model.fetchList((mask & 1) != 0 ? true : isRefresh);
    }

    public final MutableLiveData<Resource<Payload>> getClearUnreadLiveData() {
        return (MutableLiveData) this.clearUnreadSource$delegate.getValue();
    }

    public final MutableLiveData<Resource<MessageResponse>> getMessageLiveData() {
        return (MutableLiveData) this.messageSource$delegate.getValue();
    }

    public final MutableLiveData<Resource<DeleteMsgResponse>> getDeleteMsgLiveData() {
        return (MutableLiveData) this.deleteMsgSource$delegate.getValue();
    }

    public final MutableLiveData<Resource<MessageUnread>> getUnreadLiveData() {
        return (MutableLiveData) this.unreadSource$delegate.getValue();
    }
}
