// Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry here: only the members this app calls.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the image pager and lets the user drag it up or down: the pager shrinks as it goes, and
 * released beyond the threshold the listener is told to close; otherwise it slides back.
 */
public class PhotoViewContainer extends FrameLayout {
    public ViewPager viewPager;
    /** Set while a released drag is finishing; no new drag starts then. */
    public boolean isReleasing;

    private final ViewDragHelper dragHelper;
    private final int hideTopThreshold;
    private int maxOffset;
    private OnDragChangeListener dragChangeListener;

    public PhotoViewContainer(Context context) {
        super(context);
        hideTopThreshold = (int) (80 * context.getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !isReleasing && child == viewPager;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return 1;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(-maxOffset, Math.min(maxOffset, top));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                float fraction = maxOffset == 0 ? 0 : Math.abs(top) / (float) maxOffset;
                float scale = 1f - 0.2f * fraction;
                changedView.setScaleX(scale);
                changedView.setScaleY(scale);
                if (dragChangeListener != null) {
                    dragChangeListener.onDragChange(dy, scale, fraction);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (Math.abs(releasedChild.getTop()) > hideTopThreshold) {
                    if (dragChangeListener != null) {
                        dragChangeListener.onRelease();
                    }
                    return;
                }
                isReleasing = true;
                dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
                ViewCompat.postInvalidateOnAnimation(PhotoViewContainer.this);
            }
        });
    }

    public int getMaxOffset() {
        return maxOffset;
    }

    public int getHideTopThreshold() {
        return hideTopThreshold;
    }

    public ViewDragHelper getDragHelper() {
        return dragHelper;
    }

    public OnDragChangeListener getDragChangeListener() {
        return dragChangeListener;
    }

    public void setOnDragChangeListener(OnDragChangeListener listener) {
        dragChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maxOffset = h / 3;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(false)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            isReleasing = false;
        }
    }

    public interface OnDragChangeListener {
        void onDragChange(int dy, float scale, float fraction);

        void onRelease();
    }
}
