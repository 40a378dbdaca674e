package unnamed;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

/**
 * The puzzle's storage permission: once granted it decodes the photos; refused, it asks again.
 */
public class PuzzlePermissionListener implements PermissionUtil.PermissionCallback {
    public final PuzzleActivity activity;

    public PuzzlePermissionListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        PuzzleActivity.onPermissionGranted(activity);
    }

    @Override
    public void showPermissionAgain() {
        new PuzzleClickListener(this).onClick(null);
    }

    @Override
    public void showPermissionDenied() {
        activity.finish();
    }
}
