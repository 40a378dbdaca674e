/*
 * Receives the photos chosen in the picker for the user info edit screen. It hands them back
 * either as the whole list or one path at a time, depending on the flag fixed at construction.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

import java.util.ArrayList;

public final class PhotoSelectCallback extends PhotoResultCallback {

    public final UserInfoEditActivity activity;
    public final boolean handleAsList;

    public PhotoSelectCallback(UserInfoEditActivity userInfoEditActivity, boolean handleAsList) {
        this.activity = userInfoEditActivity;
        this.handleAsList = handleAsList;
    }

    @Override
    public void onResult(ArrayList<Photo> photos, boolean original) {
        // In list mode the photos are passed on as they are, even when null; in path mode a null
        // list does nothing.
        if (this.handleAsList) {
            UserInfoEditActivity.handlePhotos(this.activity, photos);
        } else if (photos != null) {
            for (Photo photo : photos) {
                Logger3.d("origin path=" + photo);
                UserInfoEditActivity userInfoEditActivity = this.activity;
                String path = photo.path;
                // This checks that the path is not null before it is used; photos earlier in the
                // loop have already been handled.
                IntrinsicsKt.checkNotNullMessage(path, "photo.path");
                UserInfoEditActivity.handlePhotoPath(userInfoEditActivity, path);
            }
        }
    }
}
