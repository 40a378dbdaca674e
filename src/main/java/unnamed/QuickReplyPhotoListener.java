package unnamed;

import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;
import com.obnotro.seemeandroid.R;

import java.io.File;

/**
 * A picture picked for a quick reply, once compressed, is uploaded and added as a picture reply.
 */
public final class QuickReplyPhotoListener implements ImageLoader.Callback {
    public final PhotoSelectListener listener;

    public QuickReplyPhotoListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        listener.activity.showLoading("");
    }

    @Override
    public void onSuccess(File file) {
        QuickReplyActivity.getViewModel(listener.activity).uploadPicture(file);
    }

    @Override
    public void onError(Throwable e) {
        listener.activity.hideLoading("");
        Logger3.error("QuickReply", e);
        ToastUtil.show(R.string.upload_image_failed);
    }
}
