package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;

import java.io.File;

/**
 * Uploads a video file to S3 for the view model; the listener hands the finished upload's URL to
 * the view model under uploadName.
 */
public final class UploadTask implements Runnable {
    public final VideoUploadViewModel2 this$0;
    public final String path;
    public final String uploadName;

    public UploadTask(VideoUploadViewModel2 viewModel, String path, String uploadName) {
        this.this$0 = viewModel;
        this.path = path;
        this.uploadName = uploadName;
    }

    @Override
    public void run() {
        ValueHolder4<TransferObserver> observer = new ValueHolder4<>();
        observer.value = S3Uploader.uploadVideo(new File(path));
        if (observer.value != null) {
            observer.value.setTransferListener(new UploadTransferListener2(this, observer, uploadName));
        }
    }
}
