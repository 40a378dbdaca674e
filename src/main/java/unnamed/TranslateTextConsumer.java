/*
 * RxJava consumer that passes each translation response to the notification view model, which
 * posts it into that model's translate LiveData through handleResponse.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.TranslateTextResponse;
import io.reactivex.functions.Consumer;

public final class TranslateTextConsumer<T> implements Consumer<TranslateTextResponse> {
    public final NotificationViewModel viewModel;

    public TranslateTextConsumer(NotificationViewModel notificationViewModel) {
        this.viewModel = notificationViewModel;
    }

    @Override
    public final void accept(TranslateTextResponse translateTextResponse) {
        NotificationViewModel notificationViewModel = this.viewModel;
        NotificationViewModel notificationViewModel2 = notificationViewModel;
        MutableLiveData<Resource<TranslateTextResponse>> translateLiveData = notificationViewModel.getTranslateLiveData();
        // A null response throws here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(translateTextResponse, "it");
        NotificationViewModel.handleResponse(notificationViewModel2, translateLiveData, translateTextResponse);
    }
}
