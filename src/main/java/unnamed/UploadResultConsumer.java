/*
 * Rx consumer that ignores the payload it receives. For each payload it posts a new
 * UploadVideoResponse, built from the stored result code and the fixed value 3, to the view
 * model's upload live data.
 */
package unnamed;

import com.obnotro.seeme.model.UploadVideoResponse;
import io.reactivex.functions.Consumer;

public final class UploadResultConsumer<T> implements Consumer<Payload> {
        public final VideoUploadViewModel2 viewModel;
        public final int resultCode;

        @Override
        public final void accept(Payload payload) {
            VideoUploadViewModel2.postValue(this.viewModel, this.viewModel.getUploadLiveData(), new UploadVideoResponse(this.resultCode, 3));
        }

        public UploadResultConsumer(VideoUploadViewModel2 videoUploadViewModel2, int resultCode) {
            this.viewModel = videoUploadViewModel2;
            this.resultCode = resultCode;
        }
}
