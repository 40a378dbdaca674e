package unnamed;

import com.obnotro.seeme.model.response.UserVideoResponse;

import io.reactivex.functions.Consumer;

/**
 * Posts a loaded page of the user's videos to the video list LiveData.
 */
public final class UserVideosConsumer implements Consumer<ApiResponse<UserVideoResponse>> {
    public final VideoUploadViewModel2 viewModel;

    public UserVideosConsumer(VideoUploadViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<UserVideoResponse> response) {
        VideoUploadViewModel2.postValue(this.viewModel, this.viewModel.getUserVideosLiveData(), response);
    }
}
