package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * Each emitted Payload is posted, through postModelValue, into the view model's payload live data.
 */
public final class LiveDataItemConsumer<T> implements Consumer<Payload> {
    public final ChatViewModel2 viewModel;

    public LiveDataItemConsumer(ChatViewModel2 chatViewModel2) {
        this.viewModel = chatViewModel2;
    }

    @Override
    public final void accept(Payload payload) {
        ChatViewModel2 chatViewModel2 = this.viewModel;
        MutableLiveData<Resource<Payload>> liveData = chatViewModel2.getPayloadLiveData();
        Intrinsics.checkNotNullExpressionValue(payload, "it");
        ChatViewModel2.postModelValue(chatViewModel2, liveData, payload);
    }
}
