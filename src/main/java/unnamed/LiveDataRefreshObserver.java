/*
 * Rx consumer run on subscription that, when its flag is set, has the statement view model refresh
 * its own LiveData; with the flag off, nothing happens.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class LiveDataRefreshObserver<T> implements Consumer<Disposable> {
    public final StatementViewModel viewModel;
    public final boolean refreshOnSubscribe;

    public LiveDataRefreshObserver(StatementViewModel value, boolean aiChatSettingsManageSelectVoice) {
        this.viewModel = value;
        this.refreshOnSubscribe = aiChatSettingsManageSelectVoice;
    }

    @Override
    public final void accept(Disposable disposable) {
        // The Disposable itself is not read.
        if (refreshOnSubscribe) {
            StatementViewModel statementViewModel = this.viewModel;
            StatementViewModel.refreshLiveData(statementViewModel, statementViewModel.getLiveData());
        }
    }
}
