/*
 * When run, reapplies the immersive sticky flags from StatusBarHelper to the preview activity's
 * decor view; it holds the activity only to reach that view.
 */
package unnamed;

import com.huantansheng.easyphotos.ui.PreviewActivity;

public class DecorViewRunnable implements Runnable {
    public final PreviewActivity previewActivity;

    public DecorViewRunnable(PreviewActivity activity) {
        this.previewActivity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        StatusBarHelper.getInstance().setImmersiveStickyFlags(this.previewActivity, this.previewActivity.decorView);
    }
}
