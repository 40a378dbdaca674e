package unnamed;

import com.obnotro.seeme.model.PrivateBannerResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts the loaded private info (its banners) to the record screen's LiveData.
 */
public final class PrivateInfoConsumer implements Consumer<PrivateBannerResponse> {
    public final VideoUploadViewModel viewModel;

    public PrivateInfoConsumer(VideoUploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(PrivateBannerResponse response) {
        VideoUploadViewModel.postValue(this.viewModel, this.viewModel.getRecordLiveData(), response);
    }
}
