/*
 * Used as a subscribe-time hook on a translation request, so observers of the translation live
 * data see a loading state before any result arrives.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe: posts loading to the chat view model's text translation.
 */
public final class TranslateTextObserver<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public TranslateTextObserver(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        // Goes through the view model's static accessor, passing the view model and its
        // translation live data.
        ChatViewModel.accessPostLoading(viewModel, viewModel.getTranslateTextLiveData());
    }
}
