package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;

/**
 * The same watcher as DailyVideoUploadListener (VideoUploadViewModel.uploadFile picks one per branch).
 */
public final class StringFileUploadListener extends DailyVideoUploadListener {
    public StringFileUploadListener(TransferObserver observer, VideoUploadViewModel viewModel) {
        super(observer, viewModel);
    }
}
