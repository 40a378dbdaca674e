/*
 * Handles photos picked for a chat. Each picked item is size-checked; if it is an mp4 it is sent
 * as a video through ChatActivity.sendVideo, and otherwise a toast is shown. Items are processed
 * in list order, and the held ChatActivity supplies the context for the size and extension
 * lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;

public final class ChatPhotoPickCallback extends PhotoResultCallback {

    public final ChatActivity chatActivity;

    @Override
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
        // A null list means nothing was picked, so nothing is sent.
        if (photos == null) {
            return;
        }
        for (Photo photo : photos) {
            Logger3.d("origin path=" + photo);
            Logger3.i("Test", "file size " + FileUtils.getUriSize(chatActivity, photo.uri));
            // The limit is 20 × 1024 × 1024 = 20,971,520 bytes. The first item over it ends the
            // whole loop, so later items in the list are not sent.
            if (FileUtils.getUriSize(chatActivity, photo.uri) > 20 * 1024 * 1024) { // 20M
                ToastUtil.show(R.string.video_size_too_large);
                return;
            }
            // Intrinsics.areEqual is a null-safe equals, so a null extension or any string other
            // than exactly "mp4" lands in the else branch, and the loop moves on to the next item.
            if (Intrinsics.areEqual(FileUtils.getFileExtension(chatActivity, photo.uri), "mp4")) {
                ChatActivity.sendVideo(chatActivity, photo.path);
            } else {
                ToastUtil.show(R.string.video_extension_error);
            }
        }
    }

    public ChatPhotoPickCallback(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }
}
