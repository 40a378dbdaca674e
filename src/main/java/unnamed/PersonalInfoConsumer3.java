/*
 * RxJava consumer that stores each emitted personal info response in the store view model: it
 * fetches the personal info live data, then lets StoreViewModel.postModelValue post the response.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.mvvm.store.StoreViewModel;
import io.reactivex.functions.Consumer;

public final class PersonalInfoConsumer3<T> implements Consumer<PersonalInfoResponse> {
   public final StoreViewModel viewModel;

   public PersonalInfoConsumer3(StoreViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(PersonalInfoResponse response) {
      StoreViewModel model = this.viewModel;
      MutableLiveData<Resource<PersonalInfoResponse>> liveData = model.getPersonalInfoLiveData();
      // A null response throws here, after the live data lookup but before anything is posted.
      IntrinsicsKt.checkNotNullMessage(response, "it");
      StoreViewModel.postModelValue(model, liveData, response);
   }
}
