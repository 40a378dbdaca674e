/*
 * Each of the three transfer callbacks is passed unchanged to one UploadTransferListener, so a
 * collection upload gets exactly the handling of the other branch.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/**
 * The same watcher as UploadTransferListener (VideoUploadViewModel2.uploadVideoFile picks one per
 * branch): every event goes to one.
 */
public final class CollectionUploadListener implements TransferListener {
    public final UploadTransferListener delegate;

    public CollectionUploadListener(TransferObserver uploadObserver, VideoUploadViewModel2 viewModel, TransferObserver observer, ValueHolder4 request) {
        // A fresh delegate is made for each listener from all four arguments, so two collection
        // uploads never share state.
        this.delegate = new UploadTransferListener(uploadObserver, viewModel, observer, request);
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        this.delegate.onStateChanged(id, state);
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        this.delegate.onProgressChanged(id, bytesCurrent, bytesTotal);
    }

    @Override
    public void onError(int id, Exception ex) {
        this.delegate.onError(id, ex);
    }
}
