package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;

/**
 * The same watcher as FileUploadListener (VideoUploadViewModel.uploadFile picks one per branch).
 */
public final class CollectionFileUploadListener extends FileUploadListener {
    public CollectionFileUploadListener(TransferObserver observer, VideoUploadViewModel viewModel) {
        super(observer, viewModel);
    }
}
