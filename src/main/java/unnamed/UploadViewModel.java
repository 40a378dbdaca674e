package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.AutoReplyResponse;

import java.io.File;

/**
 * The host's auto reply: loads it (GET /user/auto-reply), uploads its picture to S3 and saves it
 * (POST /user/auto-reply/update). uploadResult carries 2 while saving and 1 once saved.
 */
public final class UploadViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<AutoReplyResponse>> liveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Integer>> uploadResult = new MutableLiveData<>();
    public TransferObserver uploadObserver;

    public static void postResponse(UploadViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postSuccess(liveData, value);
    }

    public static void postError(UploadViewModel viewModel, MutableLiveData liveData, ResponseThrowable error) {
        viewModel.postError(liveData, error);
    }

    public final MutableLiveData<Resource<AutoReplyResponse>> getLiveData() {
        return liveData;
    }

    public final MutableLiveData<Resource<Integer>> getUploadResult() {
        return uploadResult;
    }

    public final void fetchAutoReply() {
        addDisposable(ApiRepository.INSTANCE.getAutoReply().doOnSubscribe(d -> postLoading(liveData))
                .subscribe(new AutoReplyConsumer<>(this), new MvvmErrorConsumer<>(liveData)));
    }

    /**
     * Uploads the picture at localPath first, if there is one, then saves the reply.
     */
    public final void submit(String localPath, AutoReplyResponse response) {
        postSuccess(uploadResult, 2);
        if (TextUtils.isEmpty(localPath)) {
            postResult(response);
            return;
        }
        if (response.privateImage == null) {
            response.privateImage = new AutoReplyResponse.PrivateImage();
        }
        uploadObserver = S3Uploader.uploadPic(new File(localPath));
        if (uploadObserver == null) {
            postError(uploadResult, ExceptionHandle.createApiException(1304));
            return;
        }
        uploadObserver.setTransferListener(new UploadTransferListener3(uploadObserver, this, uploadObserver, response));
    }

    /** Saves the reply, its picture already uploaded. */
    public final void postResult(AutoReplyResponse response) {
        addDisposable(ApiRepository.INSTANCE.updateAutoReply(response)
                .subscribe(it -> postSuccess(uploadResult, 1), new MvvmErrorConsumer<>(uploadResult)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (uploadObserver != null) {
            S3Uploader.cancel(uploadObserver.getId());
            uploadObserver.cleanTransferListener();
        }
    }
}
