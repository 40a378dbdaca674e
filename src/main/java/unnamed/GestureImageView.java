/*
 * Zoom attacher for an ImageView. Its path builder is a MatrixGestureListener bound to this
 * object. The static accessors let that listener reach the inherited matrix, bounds check, gesture
 * callback, parent-intercept flags and fling runnable. The accessors only read or forward to
 * inherited members and keep no state of their own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * The zoomable image, with its drags, flings and pinches taken straight from the detector.
 */
public class GestureImageView extends ImageZoomAttacher {

    public GestureImageView(ImageView imageView) {
        super(imageView);
    }

    @Override
    public PathBuilder pathBuilder() {
        // The listener gets this attacher so it can use the static accessors below.
        return new MatrixGestureListener(this);
    }

    public static Matrix getSuppMatrix(GestureImageView view) {
        return view.mSuppMatrix;
    }

    public static void checkMatrixBounds(GestureImageView view) {
        view.checkAndDisplayMatrix();
    }

    public static GestureCallback getDragListener(GestureImageView view) {
        return view.gestureListener;
    }

    public static boolean isDraggable(GestureImageView view) {
        return view.mAllowParentInterceptOnEdge;
    }

    /** While the parent must not take the gesture over. */
    public static boolean isScaling(GestureImageView view) {
        return view.mBlockParentIntercept;
    }

    public static void setFlingRunner(GestureImageView view, FlingRunner runner) {
        setFlingRunnable(view, runner);
    }

    public static FlingRunner getFlingRunner(GestureImageView view) {
        // The cast throws ClassCastException if the current runnable is a plain FlingRunnable
        // rather than a FlingRunner.
        return (FlingRunner) view.mCurrentFlingRunnable;
    }

    public static int getStartX(GestureImageView view, ImageView imageView) {
        // Gives the width that the inherited getViewWidth reports for the given image view.
        return getViewWidth(view, imageView);
    }

    public static int getStartY(GestureImageView view, ImageView imageView) {
        return getViewHeight(view, imageView);
    }

    public class FlingRunner extends FlingRunnable {
        /**
         * Inner class, so each runner is tied to an enclosing GestureImageView as well as to the
         * context passed to the base runnable.
         */
        public FlingRunner(Context context) {
            super(context);
        }
    }
}
