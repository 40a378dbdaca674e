/*
 * A view model that submits feedback and reports progress through one lazily created LiveData of
 * Resource<Payload>. submitFeed chains the API call so that loading is posted on subscribe and
 * then either success or error is posted. Each subscription is handed to BaseViewModel through
 * addDisposable.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;

public final class FeedViewModel extends BaseViewModel {
    public final Lazy liveData$delegate = LazyFactoryKt.lazy(LiveDataProvider2.INSTANCE);

    /**
     * Static bridges that let the helper callback classes post success or loading to this view
     * model's LiveData.
     */
    public static final void access$postSuccess(FeedViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public static final void access$postLoading(FeedViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final MutableLiveData<Resource<Payload>> getLiveData() {
        return (MutableLiveData) this.liveData$delegate.getValue();
    }

    public final void submitFeed(String content, String contact) {
        IntrinsicsKt.checkParameterNotNull(content, "content");
        IntrinsicsKt.checkParameterNotNull(contact, "contact");
        // LoadingAction runs when the request is subscribed. FeedSuccessConsumer handles the
        // result, and MvvmErrorConsumer writes failures into the same LiveData that observers
        // watch.
        Disposable subscribe = ApiRepository.INSTANCE.submitFeedback(content, contact).doOnSubscribe(new LoadingAction<>(this)).subscribe(new FeedSuccessConsumer(this), new MvvmErrorConsumer(getLiveData()));
        IntrinsicsKt.checkNotNullMessage(subscribe, "ApiRepository.submitFeed…MErrorConsumer(liveData))");
        addDisposable(subscribe);
    }
}
