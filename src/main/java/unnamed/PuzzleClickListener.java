/*
 * Click handler that runs PermissionUtil.checkAndRequest on the puzzle activity's required
 * permissions. It calls PuzzleActivity.onPermissionGranted only when that call returns true.
 */
package unnamed;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

public class PuzzleClickListener implements View.OnClickListener {

    public final PuzzlePermissionListener listener;

    public PuzzleClickListener(PuzzlePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        PuzzleActivity puzzleActivity = this.listener.activity;
        if (PermissionUtil.checkAndRequest(puzzleActivity, puzzleActivity.getRequiredPermissions())) {
            PuzzleActivity.onPermissionGranted(this.listener.activity);
        }
    }
}
