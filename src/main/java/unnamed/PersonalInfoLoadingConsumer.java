package unnamed;

import com.obnotro.seeme.mvvm.me.MeViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the own-profile LiveData as loading when the request starts.
 */
public final class PersonalInfoLoadingConsumer<T> implements Consumer<Disposable> {
    public final MeViewModel viewModel;

    public PersonalInfoLoadingConsumer(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        MeViewModel.bindLiveData(this.viewModel, this.viewModel.getPersonalInfoLiveData());
    }
}
