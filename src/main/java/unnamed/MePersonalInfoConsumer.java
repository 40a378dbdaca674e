package unnamed;

import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.mvvm.me.MeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the loaded own profile (already stored in UserInfo by the repository) to the me tab.
 */
public final class MePersonalInfoConsumer implements Consumer<PersonalInfoResponse> {
    public final MeViewModel viewModel;

    public MePersonalInfoConsumer(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(PersonalInfoResponse value) {
        MeViewModel.bindLiveData(this.viewModel, this.viewModel.getPersonalInfoLiveData(), value);
    }
}
