/*
 * Permission callback for the EasyPhotos picker screen. On denial and on a repeated request it
 * sets different text on the activity's permission text view and puts a different click listener,
 * each built with this callback, on its permission view. On success it hands over to
 * EasyPhotosActivity.onPermissionGranted.
 */
package unnamed;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotosPermissionListener implements PermissionUtil.PermissionCallback {

    public final EasyPhotosActivity activity;

    public EasyPhotosPermissionListener(EasyPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showPermissionDenied() {
        this.activity.getPermissionTextView().setText(StringResourceIds2.permissions_die_easy_photos);
        this.activity.getPermissionView().setOnClickListener(new PermissionDieClickListener(this));
    }

    @Override
    public void showPermissionAgain() {
        this.activity.getPermissionTextView().setText(StringResourceIds2.permissions_again_easy_photos);
        this.activity.getPermissionView().setOnClickListener(new PhotoPickClickListener(this));
    }

    @Override
    public void onSuccess() {
        EasyPhotosActivity.onPermissionGranted(this.activity);
    }
}
