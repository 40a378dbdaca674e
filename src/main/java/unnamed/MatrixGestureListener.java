/*
 * Applies scale, drag and fling gestures to a GestureImageView's supplementary matrix, despite the
 * path-style method names: drawCorner scales, lineTo translates and arcTo starts a fling. Scaling
 * and dragging both notify an optional listener, change the matrix, and then call
 * checkMatrixBounds. Dragging also decides whether the parent view may intercept touch events.
 */
package unnamed;

import android.view.ViewParent;

public class MatrixGestureListener implements PathBuilder {

    public final GestureImageView imageView;

    public MatrixGestureListener(GestureImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void drawCorner(float scaleFactor, float focusX, float focusY) {
        // Scaling is applied only while below the maximum scale or when zooming out. The listener
        // is told before the matrix changes.
        if (imageView.getScale() < imageView.mMaxScale || scaleFactor < 1f) {
            // Example: at mMaxScale a factor of 1.2 is ignored, while 0.8 still zooms out.
            if (GestureImageView.getScaleListener(imageView) != null) {
                GestureImageView.getScaleListener(imageView).onScale(scaleFactor, focusX, focusY);
            }

            GestureImageView.getSuppMatrix(imageView).postScale(scaleFactor, scaleFactor, focusX, focusY);
            GestureImageView.checkMatrixBounds(imageView);
        }
    }

    @Override
    public void lineTo(float dx, float dy) {
        // A drag is dropped while the scroller reports finished.
        if (GestureImageView.getScroller(imageView).isFinished()) {
            return;
        }

        if (GestureImageView.getDragListener(imageView) != null) {
            GestureImageView.getDragListener(imageView).onDrag(dx, dy);
        }

        GestureImageView.getSuppMatrix(imageView).postTranslate(dx, dy);
        GestureImageView.checkMatrixBounds(imageView);

        ViewParent parent = GestureImageView.getImageView(imageView).getParent();
        // We are dragging, ask for intercept on touch-events if we are not pinch dragging
        // and we are at an edge
        if (GestureImageView.isDraggable(imageView) && !GestureImageView.getScroller(imageView).isFinished() && !GestureImageView.isScaling(imageView)) {
            // If none of the edge and direction cases match, the parent's intercept setting is
            // left unchanged; outside this dragging state the parent is always told not to
            // intercept.
            if ((GestureImageView.getHorizontalEdge(imageView) == 2
                    || (GestureImageView.getHorizontalEdge(imageView) == 0 && dx >= 1f)
                    || (GestureImageView.getHorizontalEdge(imageView) == 1 && dx <= -1f)
                    || (GestureImageView.getVerticalEdge(imageView) == 0 && dy >= 1f)
                    || (GestureImageView.getVerticalEdge(imageView) == 1 && dy <= -1f))
                    && parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public void arcTo(float startX, float startY, float velocityX, float velocityY) {
        // A new FlingRunner is created on each fling and stored on the view. Velocities are
        // truncated to int, so 1234.9 becomes 1234, and the runner is posted so it runs on the
        // view's UI thread.
        GestureImageView.setFlingRunner(imageView, imageView.new FlingRunner(GestureImageView.getImageView(imageView).getContext()));
        GestureImageView.getFlingRunner(imageView).fling(GestureImageView.getStartX(imageView, GestureImageView.getImageView(imageView)), GestureImageView.getStartY(imageView, GestureImageView.getImageView(imageView)),
                (int) velocityX, (int) velocityY);

        GestureImageView.getImageView(imageView).post(GestureImageView.getFlingRunner(imageView));
    }

}
