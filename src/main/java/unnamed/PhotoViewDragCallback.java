/*
 * Drives vertical drag-to-dismiss for a photo pager: dragging moves the pager at half speed within
 * plus or minus maxOffset, shrinks it and notifies the drag listener, and release either dismisses
 * or slides back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.widget.PhotoViewContainer;

public class PhotoViewDragCallback extends ViewDragHelper.Callback {
    public final PhotoViewContainer container;

    public PhotoViewDragCallback(PhotoViewContainer photoViewContainer) {
        this.container = photoViewContainer;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        // No new drag starts while the container is releasing.
        return !this.container.isReleasing;
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
        // Any positive range lets the helper accept vertical drags; the real limit comes from
        // clamping.
        return 1;
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
        // The proposed top is ignored in favour of the pager's top plus half of dy: top 10, dy 8
        // gives 14, and -120 with maxOffset 100 clamps to -100.
        int clampTopValue = this.container.viewPager.getTop() + (dy / 2);
        if (clampTopValue >= 0) {
            return Math.min(clampTopValue, this.container.getMaxOffset());
        }
        return -Math.min(-clampTopValue, this.container.getMaxOffset());
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if (changedView != this.container.viewPager) {
            // Keeps the pager moving with the captured child when they differ.
            this.container.viewPager.offsetTopAndBottom(dy);
        }
        float percent = (1.0f * ((float) Math.abs(top))) / ((float) this.container.getMaxOffset());
        // Scale falls linearly: |top| 50 of maxOffset 100 gives percent 0.5 and scale 0.9,
        // reaching 0.8 at the limit.
        float alphaPercent = 1.0f - (0.2f * percent);
        this.container.viewPager.setScaleX(alphaPercent);
        this.container.viewPager.setScaleY(alphaPercent);
        changedView.setScaleX(alphaPercent);
        changedView.setScaleY(alphaPercent);
        if (this.container.getDragChangeListener() != null) {
            this.container.getDragChangeListener().onDragChange(dy, alphaPercent, percent);
        }
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // Past the hide threshold the views stay where they are and only the listener is told.
        if (Math.abs(releasedChild.getTop()) > this.container.getHideTopThreshold()) {
            if (this.container.getDragChangeListener() != null) {
                this.container.getDragChangeListener().onRelease();
            }
            return;
        }
        this.container.getDragHelper().smoothSlideViewTo(this.container.viewPager, 0, 0);
        this.container.getDragHelper().smoothSlideViewTo(releasedChild, 0, 0);
        // Requests a redraw on the next animation frame so the settle animation can advance.
        ViewCompat.postInvalidateOnAnimation(this.container);
    }
}
