/*
 * Loads customer-care messages page by page from ApiRepository into a single lazily built
 * LiveData, tracking the current page in pageIndex. fetchList resets or advances the page and
 * attaches this view model to the subscription and result consumers. It sends errors through
 * MvvmErrorConsumer and registers the Disposable.
 */
package com.obnotro.seeme.mvvm.msg.customer;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.MessageResponse;

import unnamed.ApiRepository;
import unnamed.Resource;
import unnamed.BaseViewModel;
import unnamed.CustomerCareLoadConsumer;
import unnamed.CustomerCareMessageLiveDataFactory;
import unnamed.CustomerCareResultConsumer;
import io.reactivex.disposables.Disposable;
import unnamed.IntrinsicsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MvvmErrorConsumer;

public final class CustomerCareMessageViewModel extends BaseViewModel {
    public int pageIndex;

    public final Lazy messageSource$delegate = LazyKt.lazy(CustomerCareMessageLiveDataFactory.INSTANCE);

    // Static entry point used by the subscription callbacks.
    public static final void callPostSuccess(CustomerCareMessageViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public final void fetchList(boolean isRefresh) {
        // Keeps the page from before this call so a failure can restore it. For example, pageIndex
        // 2 with isRefresh false requests page 3, and on failure goes back to 2.
        final int previousPage = this.pageIndex;
        final int requestedPage = isRefresh ? 1 : this.pageIndex + 1;
        this.pageIndex = requestedPage;
        Disposable disposable = ApiRepository.INSTANCE.getMessages(this.pageIndex, 10)
                .doOnError(e -> {
                    // Restores only if no later fetchList has moved pageIndex in the meantime. If
                    // a refresh set it to 1 after page 3 was requested, the older failure leaves 1
                    // alone. Unlike MessageViewModel, a failed refresh also rolls back here.
                    if (this.pageIndex == requestedPage) {
                        this.pageIndex = previousPage;
                    }
                })
                .doOnSubscribe(new CustomerCareLoadConsumer<>(this))
                .subscribe(new CustomerCareResultConsumer(this, isRefresh), new MvvmErrorConsumer(getMessageLiveData())

                );
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getMessage…veData)\n                )");
        addDisposable(disposable);
    }

    // Static entry point used by the subscription callbacks.
    public static final void bindLiveData(CustomerCareMessageViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    // isRefresh defaults to true when bit 0 of the mask is set.
    public static void fetchListDefault(CustomerCareMessageViewModel model, boolean isRefresh, int mask, Object unused) {
        // Mask 1 forces a refresh whatever isRefresh says, and the trailing Object is never read.
        model.fetchList((mask & 1) != 0 ? true : isRefresh);
    }

    public final MutableLiveData<Resource<MessageResponse>> getMessageLiveData() {
        return (MutableLiveData) this.messageSource$delegate.getValue();
    }
}
