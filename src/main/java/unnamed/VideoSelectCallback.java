/*
 * Handles media chosen in the picker for video upload: each selected item is logged, then uploaded
 * through the activity's view model when its extension is "mp4", or answered with an
 * extension-error toast. Items are handled one by one in list order, so a mixed selection can both
 * start uploads and show toasts.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoSelectCallback extends PhotoResultCallback {
    public VideoSelectCallback(UserInfoVideoUploadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
        // A null list does nothing, not even a toast.
        if (photos != null) {
            Iterator it = ((Iterable) photos).iterator();
       while (it.hasNext()) {
                final Photo photo = (Photo) it.next();

                Logger3.d("origin photo=" + photo);

                Object[] objects = new Object[1];
                // The second log line tags the entry with the current thread's name.
                Thread thread = Thread.currentThread();
                objects[0] =  "=========" + thread.getName() ;
                Logger3.logArgs("origin photo=" , objects );

                // only mp4 files are accepted for upload
                if (IntrinsicsKt.areEqual(FileUtils.getFileExtension(activity, photo.uri), "mp4")) {

                    final UserInfoVideoUploadActivity activity1 = this.activity;


                    UserInfoVideoUploadActivity.viewModelOf(activity1).uploadVideoFile(this.activity, photo.path);
                } else {
                    ToastUtil.show(R.string.video_extension_error);
                }
            }
        }

    }

    final public UserInfoVideoUploadActivity activity;
}
