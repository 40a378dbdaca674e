/*
 * Listens to an S3 transfer and turns its events into upload results posted on the view model's
 * upload LiveData. When the watched transfer completes, it joins uploadObserver's bucket and key
 * into a string and starts a second upload of the file path held in request. A further listener is
 * attached to that upload and receives the joined string; if starting the upload throws, the view
 * model's uploadVideo is called with an empty second URL instead. Progress events post
 * percentages, while failures, errors and cancellation post API exceptions built from codes 1304
 * or 1305.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.UploadVideoResponse;

import java.io.File;

public final class UploadTransferListener implements TransferListener
{
    public final TransferObserver uploadObserver;
    public final VideoUploadViewModel2 viewModel;
    public final TransferObserver observer;
    public final ValueHolder4 request;


    public UploadTransferListener(final TransferObserver uploadObserver, final VideoUploadViewModel2 viewModel, final TransferObserver observer, final ValueHolder4 request)
    {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.request = request;
    }


    @Override
    public void onStateChanged(final int id, final TransferState state)
    {
        Intrinsics.checkParameterIsNotNull(state, "state");
        TransferObserver observer = this.observer;
        Intrinsics.checkNotNullExpressionValue(observer, "observer");
        // Only events whose id matches this.observer's id are handled; all others return without
        // posting anything.
        if (id != observer.getId())
        {
            return;
        }

        switch (state)
        {
            case COMPLETED:
                // The bucket and key are joined with a slash, e.g. bucket "b" and key "k/img.jpg"
                // give "b/k/img.jpg", and this string is handed on to the next step.
                final String url = this.uploadObserver.getBucket() + '/' + this.uploadObserver.getKey();
                Logger3.debug("img= " + this.request.value);

                try
                {
                    // The holder carries the new observer so the follow-up listener can read the
                    // same reference it is attached to.
                    ValueHolder4<TransferObserver> transferObserver = new ValueHolder4<TransferObserver>();
                    transferObserver.value = S3Uploader.uploadVideo(new File((String) this.request.value));
                    ((TransferObserver) transferObserver.value).setTransferListener(new UploadTransferListener7(this, transferObserver, url));
                }
                catch (Exception exception)
                {

                    exception.printStackTrace();
                    // If the second upload can't be started, the view model still gets the first
                    // URL, with an empty string in place of the second one.
                    final String finalUrl = "";
                    VideoUploadViewModel2.uploadVideo(this.viewModel, id, url, finalUrl);
                }

                break;
            case IN_PROGRESS:
                final VideoUploadViewModel2 progressModel = this.viewModel;
                // IN_PROGRESS posts status 1 with no percentage; percentages are posted from
                // onProgressChanged.
                VideoUploadViewModel2.postValue(progressModel, progressModel.getUploadLiveData(), new UploadVideoResponse(id, 1));
                break;
            case FAILED:
                final VideoUploadViewModel2 failedModel = this.viewModel;
                final MutableLiveData<Resource<UploadVideoResponse>> failedData = failedModel.getUploadLiveData();
                // Failure is reported as an API exception built from code 1304, the same code
                // onError uses.
                final ResponseThrowable failedError = ExceptionHandle.createApiException(1304);
                Intrinsics.checkNotNullExpressionValue(failedError, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                VideoUploadViewModel2.postError(failedModel, failedData, failedError);
                break;
            case CANCELED:
                final VideoUploadViewModel2 canceledModel = this.viewModel;
                final MutableLiveData<Resource<UploadVideoResponse>> canceledData = canceledModel.getUploadLiveData();
                // Cancellation uses code 1305, so observers of the LiveData can tell it apart from
                // a failure.
                final ResponseThrowable canceledError = ExceptionHandle.createApiException(1305);
                Intrinsics.checkNotNullExpressionValue(canceledError, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                VideoUploadViewModel2.postError(canceledModel, canceledData, canceledError);
                break;
            default:
                // Any other state is only logged under the tag "upload".
                Logger3.w("upload", String.valueOf(state));
        }

    }

    @Override
    public void onProgressChanged(final int id, final long bytesCurrent, final long bytesTotal)
    {
        // Progress is skipped while the total is zero or negative, which also keeps the percentage
        // from dividing by zero.
        if (bytesTotal > 0L)
        {
            final VideoUploadViewModel2 model = this.viewModel;
            // The percentage uses truncating long arithmetic: 512 of 2048 bytes gives 25, and 2047
            // of 2048 gives 99.
            VideoUploadViewModel2.postValue(model, model.getUploadLiveData(), new UploadVideoResponse(id, 2, bytesCurrent * 100 / bytesTotal));
        }

    }

    @Override
    public void onError(final int id, final Exception ex)
    {
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        final VideoUploadViewModel2 model = this.viewModel;
        final MutableLiveData<Resource<UploadVideoResponse>> liveData = model.getUploadLiveData();
        // An SDK error is posted the same way as a FAILED state.
        final ResponseThrowable error = ExceptionHandle.createApiException(1304);
        Intrinsics.checkNotNullExpressionValue(error, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        VideoUploadViewModel2.postError(model, liveData, error);
    }
}
