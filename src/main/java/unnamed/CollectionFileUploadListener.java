package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;

/**
 * The same watcher as DailyVideoUploadListener (VideoUploadViewModel.uploadFile picks one per branch).
 */
public final class CollectionFileUploadListener extends DailyVideoUploadListener {
    public CollectionFileUploadListener(TransferObserver observer, VideoUploadViewModel viewModel) {
        super(observer, viewModel);
    }
}
