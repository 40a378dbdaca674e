/*
 * RxJava success consumer that forwards each received Payload to the view model's delete LiveData
 * through the static postValue bridge.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LiveDataConsumer3<T> implements Consumer<Payload> {
    public final VideoUploadViewModel2 viewModel;

    @Override
    public final void accept(Payload it) {
        VideoUploadViewModel2.postValue(viewModel, viewModel.getDeleteLiveData(), it);
    }

    public LiveDataConsumer3(VideoUploadViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
