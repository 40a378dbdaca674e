package unnamed;

import com.obnotro.seeme.mvvm.me.MeViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the request's live data as loading when the request is subscribed.
 */
public final class PersonalInfoLoadingConsumer<T> implements Consumer<Disposable> {
    public final MeViewModel viewModel;

    public PersonalInfoLoadingConsumer(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        MeViewModel.bindLiveData(viewModel, viewModel.getPersonalInfoLiveData());
    }
}
