/*
 * Forwards each received payload into the view model's refresh live data via postModelValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class LiveDataItemConsumer<T> implements Consumer<Payload> {
    public final ViewModelHolder viewModel;

    public LiveDataItemConsumer(ViewModelHolder chatViewModel2) {
        this.viewModel = chatViewModel2;
    }

    @Override
    public final void accept(Payload payload) {
        ViewModelHolder chatViewModel2 = this.viewModel;
        MutableLiveData<Resource<Payload>> liveData = chatViewModel2.getRefreshLiveData();
        // Runs after the live data has been fetched, so a null payload fails here, under the name
        // "it", before anything is posted.
        Intrinsics.checkNotNullExpressionValue(payload, "it");
        ViewModelHolder.postModelValue(chatViewModel2, liveData, payload);
    }
}
