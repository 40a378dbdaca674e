/*
 * A paged view model for statements. refresh picks the page, requests it from ApiRepository and
 * posts loading, success or error into one lazily created LiveData. pageIndex is shared state that
 * each request moves forward or back to 1, and that a failed request rolls back.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.StatementResponse;
import io.reactivex.disposables.Disposable;

public final class StatementViewModel extends BaseViewModel {
    public final Lazy liveData$delegate = LazyFactoryKt.lazy(StatementLiveDataFactory.INSTANCE);
    /**
     * Starts at 0, so the first non-refresh load requests page 1.
     */
    public int pageIndex;

    public static final void access$postSuccess(StatementViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    /**
     * A static bridge that posts the loading state into the given LiveData.
     */
    public static final void refreshLiveData(StatementViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final MutableLiveData<Resource<ApiResponse<StatementResponse>>> getLiveData() {
        return (MutableLiveData) this.liveData$delegate.getValue();
    }

    // isRefreshEvent defaults to false when bit 0 of the mask is set
    public static void loadStatements$default(StatementViewModel statementViewModel, boolean z, int i, Object obj) {
        // For example, a mask of 1 forces z to false, so the call becomes refresh(false) and loads
        // the next page.
        if ((i & 1) != 0) {
            z = false;
        }
        statementViewModel.refresh(z);
    }

    /**
     * A refresh resets to page 1; otherwise the page advances, for example from 2 to 3. The index
     * moves before the request and goes back if the load fails.
     */
    public final void refresh(boolean isRefreshEvent) {
        final int previousPage = this.pageIndex;
        final int requestedPage = isRefreshEvent ? 1 : this.pageIndex + 1;
        this.pageIndex = requestedPage;
        Disposable subscribe = ApiRepository.INSTANCE.getStatementList(this.pageIndex).doOnError(e -> {
            // The rollback happens only if no later call has changed pageIndex. For example, if
            // page 3 fails after a refresh already set the index to 1, it stays at 1.
            if (this.pageIndex == requestedPage) {
                this.pageIndex = previousPage;
            }
        }).doOnSubscribe(new LiveDataRefreshObserver<>(this, isRefreshEvent)).compose(RefreshFactory.INSTANCE.setRefresh(isRefreshEvent)).subscribe(new StatementSuccessConsumer(this), new MvvmErrorConsumer(getLiveData()));
        IntrinsicsKt.checkNotNullMessage(subscribe, "ApiRepository.getStateme…r(liveData)\n            )");
        addDisposable(subscribe);
    }
}
