/*
 * RxJava consumer that passes each PersonalInfoResponse it receives to
 * PremiumMemberViewModel.postPersonalInfo, together with that view model's personal-info data
 * holder, so the response reaches the view model's observed data.
 */
package unnamed;

import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;
import io.reactivex.functions.Consumer;

public final class PersonalInfoConsumer2<T> implements Consumer<PersonalInfoResponse> {
    public final PremiumMemberViewModel viewModel;

    public PersonalInfoConsumer2(PremiumMemberViewModel premiumMemberViewModel) {
        this.viewModel = premiumMemberViewModel;
    }

    @Override
    public final void accept(PersonalInfoResponse personalInfoResponse) {
        PremiumMemberViewModel premiumMemberViewModel = this.viewModel;
        // The holder is read again on every call rather than cached, so each response goes to the
        // holder the view model exposes at that moment.
        PremiumMemberViewModel.postPersonalInfo(premiumMemberViewModel, premiumMemberViewModel.getPersonalInfoData(), personalInfoResponse);
    }
}
