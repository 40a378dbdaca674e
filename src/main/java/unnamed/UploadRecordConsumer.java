package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The daily video was saved (GET /video/upload/daily_video): posts it to the upload LiveData.
 */
public final class UploadRecordConsumer implements Consumer<Payload> {
    public final VideoUploadViewModel viewModel;

    public UploadRecordConsumer(VideoUploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Payload payload) {
        VideoUploadViewModel.postValue(this.viewModel, this.viewModel.getLiveData(), payload);
    }
}
