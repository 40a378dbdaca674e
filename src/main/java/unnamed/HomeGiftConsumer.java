/*
 * Receives the home-page gift response from an Rx stream and posts it into the view model's
 * gift-list live data.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.HomePageGiftResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;

public final class HomeGiftConsumer<T> implements Consumer<HomePageGiftResponse> {
    public final UserHomePageViewModel this$0;

    public HomeGiftConsumer(UserHomePageViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final void accept(HomePageGiftResponse it) {
        UserHomePageViewModel userHomePageViewModel = this.this$0;
        MutableLiveData<Resource<HomePageGiftResponse>> giftListLiveData = userHomePageViewModel.getGiftListLiveData();
        // The response is null-checked only after the live data is fetched; a null response fails
        // here before anything is posted.
        IntrinsicsKt.checkNotNullMessage(it, "it");
        UserHomePageViewModel.postLiveData(userHomePageViewModel, giftListLiveData, it);
    }
}
