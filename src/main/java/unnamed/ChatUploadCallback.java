/*
 * FileUploadCallback for a chat upload: it logs the start, hands the ready file to
 * ChatActivity.sendVideoFile for the uploader's activity, and on error logs the error and shows
 * the upload-failed toast.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

import java.io.File;

public final class ChatUploadCallback implements FileUploadCallback {
    public final ChatUploader uploader;

    public ChatUploadCallback(ChatUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onFileReady(File targetFile) {
        // A null file is logged as null instead of throwing, and it is still passed on to
        // sendVideoFile.
        Logger3.info("upload", targetFile != null ? targetFile.getAbsolutePath() : null);
        ChatActivity.sendVideoFile(this.uploader.chatActivity, targetFile);
    }

    @Override
    public void onError(Throwable error) {
        Logger3.error("upload", error);
        ToastUtil.show(R.string.upload_video_failed);
    }

    @Override
    public void onStart() {
        Logger3.log("upload", "start");
    }
}
