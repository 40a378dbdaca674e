/*
 * Applies drag, fling and scale gestures to an ImageZoomAttacher and reaches its internal state
 * through static accessors. A drag translates the display matrix, recomputes the four mCanScroll
 * flags from the edge values and the scale, and then decides whether the parent may intercept the
 * touch. A fling posts a new FlingRunnable. A scale is applied around the focus point, and both
 * drag and scale first notify the attacher's own listener before calling updateMatrix.
 */
package unnamed;

import android.view.ViewParent;

public class ImageGestureListener implements GestureCallback {
    public final ImageZoomAttacher attacher;

    public ImageGestureListener(ImageZoomAttacher imageZoomAttacher) {
        this.attacher = imageZoomAttacher;
    }

    @Override
    public void onDrag(float x, float y) {
        // Returns at once while the scroller reports finished, so the translation below runs only
        // while it reports unfinished.
        if (ImageZoomAttacher.getScroller(this.attacher).isFinished()) {
            return;
        }

        if (ImageZoomAttacher.getGestureListener(this.attacher) != null) {
            ImageZoomAttacher.getGestureListener(this.attacher).onDrag(x, y);
        }
        ImageZoomAttacher.getDisplayMatrix(this.attacher).postTranslate(x, y);
        ImageZoomAttacher.updateMatrix(this.attacher);

        ImageZoomAttacher zoomAttacher = this.attacher;
        int horizontalEdge = ImageZoomAttacher.getHorizontalEdge(zoomAttacher);
        boolean canScrollDown = true;
        // Each scroll flag needs its edge value to match and a scale other than exactly 1.0.
        // Horizontal edge 0 at scale 2.0 sets mCanScrollLeft, while the same edge at scale 1.0
        // clears it.
        zoomAttacher.mCanScrollLeft = horizontalEdge == 0 && attacher.getScale() != 1.0f;

        ImageZoomAttacher zoomAttacher2 = this.attacher;
        zoomAttacher2.mCanScrollRight = ImageZoomAttacher.getHorizontalEdge(zoomAttacher2) == 1 && attacher.getScale() != 1.0f;

        ImageZoomAttacher zoomAttacher3 = this.attacher;
        zoomAttacher3.mCanScrollUp = ImageZoomAttacher.getVerticalEdge(zoomAttacher3) == 0 && attacher.getScale() != 1.0f;

        ImageZoomAttacher zoomAttacher4 = this.attacher;
        // canScrollDown starts true and is cleared unless the vertical edge is 1 and the scale
        // differs from 1.0, the same rule as the three flags above.
        if (ImageZoomAttacher.getVerticalEdge(zoomAttacher4) != 1 || attacher.getScale() == 1.0f) {
            canScrollDown = false;
        }
        zoomAttacher4.mCanScrollDown = canScrollDown;

        ViewParent parent = ImageZoomAttacher.getImageView(this.attacher).getParent();
        if (parent == null) {
            return;
        }
        // With interception allowed, the scroller unfinished and no scrolling under way, the
        // parent is released in several cases. These are vertical edge 2 off an edge, vertical
        // edge 0 with x not negative, and vertical edge 1 with x not positive; the last two need
        // mAllowEdgeInterception. With mScrollEdgeEnabled the parent is also released on
        // horizontal edge 2, mCanScrollLeft with positive y, mCanScrollRight with negative y, and
        // at an edge with horizontal edge 0 and positive y or edge 1 and negative y.
        if (ImageZoomAttacher.isParentInterceptAllowed(attacher) && !ImageZoomAttacher.getScroller(attacher).isFinished()
                && !ImageZoomAttacher.isScrolling(attacher)) {
            if (ImageZoomAttacher.getVerticalEdge(attacher) == 2 && !ImageZoomAttacher.isAtEdge(attacher)) {
                parent.requestDisallowInterceptTouchEvent(false);
            } else if (ImageZoomAttacher.getVerticalEdge(attacher) == 0 && x >= 0.0f && attacher.mAllowEdgeInterception) {
                parent.requestDisallowInterceptTouchEvent(false);
            } else if (ImageZoomAttacher.getVerticalEdge(attacher) != 1 || !(x <= -0.0f) || !attacher.mAllowEdgeInterception) {
                if (ImageZoomAttacher.getHorizontalEdge(attacher) != 2 || !attacher.mScrollEdgeEnabled) {
                    ImageZoomAttacher paramImageViewTouch2 = this.attacher;
                    if (!paramImageViewTouch2.mCanScrollLeft || !(y > 0.0f) || !paramImageViewTouch2.mScrollEdgeEnabled) {
                        ImageZoomAttacher paramImageViewTouch3 = this.attacher;
                        if (!paramImageViewTouch3.mCanScrollRight || !(y < 0.0f) || !paramImageViewTouch3.mScrollEdgeEnabled) {
                            if (!ImageZoomAttacher.isAtEdge(attacher) || ((ImageZoomAttacher.getHorizontalEdge(attacher) != 0 || !(y > 0.0f) || !attacher.mScrollEdgeEnabled) && (ImageZoomAttacher.getHorizontalEdge(attacher) != 1 || !(y < 0.0f) || !attacher.mScrollEdgeEnabled))) {
                                // No release case matched, so the parent's interception state
                                // stays as it was.
                                return;
                            }
                            parent.requestDisallowInterceptTouchEvent(false);
                            return;
                        }
                    }
                }
                parent.requestDisallowInterceptTouchEvent(false);
            } else {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else if (ImageZoomAttacher.getVerticalEdge(attacher) != 2 || !ImageZoomAttacher.isAtEdge(attacher) || !attacher.mAllowEdgeInterception) {
            parent.requestDisallowInterceptTouchEvent(true);
        } else {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // Each fling replaces the previous runnable. Velocities are truncated to int, so 1234.9
        // becomes 1234, and posting runs the fling on the view's UI thread.
        ImageZoomAttacher.setFlingRunnable(attacher, attacher.new FlingRunnable(ImageZoomAttacher.getImageView(attacher).getContext()));
        ImageZoomAttacher.getFlingRunnable(attacher).fling(ImageZoomAttacher.getViewWidth(attacher, ImageZoomAttacher.getImageView(attacher)), ImageZoomAttacher.getViewHeight(attacher, ImageZoomAttacher.getImageView(attacher)), (int) velocityX, (int) velocityY);
        ImageZoomAttacher.getImageView(attacher).post(ImageZoomAttacher.getFlingRunnable(attacher));
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Scaling applies only below the maximum scale or when shrinking (factor below 1); zooming
        // in at or above the maximum is ignored.
        if (this.attacher.getScale() < this.attacher.mMaxScale || scaleFactor < 1.0f) {
            if (ImageZoomAttacher.getScaleListener(this.attacher) != null) {
                ImageZoomAttacher.getScaleListener(this.attacher).onScale(scaleFactor, focusX, focusY);
            }
            ImageZoomAttacher.getDisplayMatrix(this.attacher).postScale(scaleFactor, scaleFactor, focusX, focusY);
            ImageZoomAttacher.updateMatrix(this.attacher);
        }
    }
}
