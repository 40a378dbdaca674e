/*
 * Reacts to vertical finger drags on an image preview by fading the host activity and shrinking
 * the preview views that are visible. One factor, derived from drag distance, serves as both alpha
 * and scale.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.helper.FingerDragHelper;
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;
import cc.shinichi.library.view.photoview.PhotoView;

public class DragScaleListener implements FingerDragHelper.OnAlphaChangeListener {

    public final PreviewHost host;
    public final PhotoView photoView;
    public final SubsamplingScaleImageViewDragClose closeView;

    public DragScaleListener(PreviewHost host, PhotoView photoView, SubsamplingScaleImageViewDragClose closeView) {
        this.host = host;
        this.photoView = photoView;
        this.closeView = closeView;
    }

    @Override
    public void onTranslationYChanged(MotionEvent motionEvent, float scale) {
        // The factor falls linearly with drag distance relative to screen height, in either
        // direction. For example, a 500px drag on a 2000px screen gives 1 - 500/2000 = 0.75, and a
        // drag longer than the screen height gives a negative value.
        float alpha = 1 - Math.abs(scale) / ScreenMetrics.getScreenHeight(PreviewHost.getActivity(host).getApplicationContext());
        // Only an ImagePreviewActivity host gets its alpha set, and other activities are left
        // untouched.
        if (PreviewHost.getActivity(host) instanceof ImagePreviewActivity) {
            ImagePreviewActivity activity = (ImagePreviewActivity) PreviewHost.getActivity(host);
            activity.setAlpha(alpha);
        }
        // The alpha value is reused as a uniform X/Y scale, applied only to visible views, so a
        // hidden view keeps its scale.
        if (photoView.getVisibility() == View.VISIBLE) {
            photoView.setScaleY(alpha);
            photoView.setScaleX(alpha);
        }
        if (closeView.getVisibility() == View.VISIBLE) {
            closeView.setScaleY(alpha);
            closeView.setScaleX(alpha);
        }
    }
}
