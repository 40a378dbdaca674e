/*
 * Reports one customer-care image upload to the view model. When the transfer whose id matches
 * idObserver completes, it posts a status-3 result and sends an image-type message whose body is
 * the uploaded path. onError posts a failure with code 1304 for the same timestamp. Progress
 * callbacks and all other states are ignored.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

public final class ImageUploadListener implements TransferListener {
    public final TransferObserver uploadObserver;

    public final CustomerCareViewModel viewModel;
    public final TransferObserver idObserver;
    public final long timestamp;
    public final String accountId;

    public ImageUploadListener(TransferObserver uploadObserver, CustomerCareViewModel viewModel,
                        TransferObserver idObserver, long timestamp, String accountId) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.idObserver = idObserver;
        this.timestamp = timestamp;
        this.accountId = accountId;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // State changes for any other transfer id are dropped.
        if (id != idObserver.getId()) {
            return;
        }
        switch (state) {
            case COMPLETED: {
                // Bucket and key are joined by a slash, e.g. "b" and "img/a.jpg" give
                // "b/img/a.jpg".
                String image_url = uploadObserver.getBucket() + "/" + uploadObserver.getKey();
                // 3: upload completed
                CustomerCareViewModel.postResult(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(timestamp, image_url, 3));
                // The message carries the account id and the upload's timestamp, so it shares its
                // timestamp with the result posted just before.
                SendTextBean bean = new SendTextBean();
                bean.msgBody = image_url;
                bean.msgType = ChatMessageType.Kind.IMAGE.getValue();
                bean.aid = accountId;
                bean.timestamp = timestamp;
                viewModel.sendMessage(bean);
                break;
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

    }


    @Override
    public void onError(int id, Exception ex) {
        // 1304: upload failed in the SDK
        CustomerCareViewModel.postFailure(viewModel, viewModel.getUploadVideoLiveData(),
                new UploadVideoResponse(timestamp), ExceptionHandle.createApiException(1304));
    }
}
