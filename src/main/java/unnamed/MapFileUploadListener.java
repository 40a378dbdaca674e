package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;

/**
 * The same watcher as DailyVideoUploadListener (VideoUploadViewModel.uploadFile picks one per branch).
 */
public final class MapFileUploadListener extends DailyVideoUploadListener {
    public MapFileUploadListener(TransferObserver observer, VideoUploadViewModel viewModel) {
        super(observer, viewModel);
    }
}
