/*
 * Image-event listener for the drag-to-close image view. Its only effect is hiding the progress
 * bar once the image reports ready, and every other callback has an empty body.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

public class PreviewLoadListener implements SubsamplingScaleImageViewDragClose.OnImageEventListener {

    public final PreviewHost host;
    public final ProgressBar progressBar;

    public PreviewLoadListener(PreviewHost host, ProgressBar progressBar) {
        this.host = host;
        this.progressBar = progressBar;
    }

    @Override
    public void onReady() {
        // GONE rather than INVISIBLE, so the bar also stops taking layout space.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onImageLoaded() {

    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoadError(Exception e) {

    }

    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }
}
