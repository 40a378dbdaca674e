/*
 * Attaches itself to an ImageView as touch and layout listener and draws the image through a
 * matrix made of two parts: mBaseMatrix fits the drawable into the view, and mSuppMatrix holds the
 * user's zoom and pan on top of it. Pinch, drag and fling events from ScaleDragDetector go through
 * pathBuilder to an ImageGestureListener, taps and long presses through a GestureDetector. After
 * each change checkAndDisplayMatrix pulls the image back within the view and records which edges
 * it touches, which the static accessors expose. A layout change resets both matrices.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Makes an ImageView zoomable: pinch to scale, drag and fling to move, with the image kept within
 * the view's edges. At an edge the parent may take over the drag, e.g. to page or to drag-close.
 */
public class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    /**
     * Limits the zoom snaps back to when a touch ends; while fingers are down the scale may pass
     * them.
     */
    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 3.0f;
    /** Edge values: the image touches the left (top) edge, the right (bottom) edge, both, or neither. */
    public static final int EDGE_START = 0;
    public static final int EDGE_END = 1;
    public static final int EDGE_BOTH = 2;
    public static final int EDGE_NONE = -1;

    public final ImageView mImageView;
    /**
     * Fit of the drawable into the padded view; rebuilt by updateBaseMatrix.
     */
    public final Matrix mBaseMatrix = new Matrix();
    /**
     * Scratch result of base then supp; the returned object is shared and overwritten by the next
     * getDrawMatrix call.
     */
    public final Matrix mDrawMatrix = new Matrix();
    /**
     * User zoom and pan, in view coordinates, applied after the base fit.
     */
    public final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused by checkMatrixBounds for the image's mapped rectangle.
     */
    public final RectF mDisplayRect = new RectF();
    public final float[] mMatrixValues = new float[9];
    public float mMinScale = MIN_SCALE;
    public float mMaxScale = MAX_SCALE;
    /**
     * Both start at EDGE_BOTH and are recomputed by each checkMatrixBounds.
     */
    public int mHorizontalScrollEdge = EDGE_BOTH;
    public int mVerticalScrollEdge = EDGE_BOTH;
    public boolean mAllowParentInterceptOnEdge = true;
    public boolean mBlockParentIntercept;
    public boolean mCanScrollLeft;
    public boolean mCanScrollRight;
    public boolean mCanScrollUp;
    public boolean mCanScrollDown;
    public boolean mAllowEdgeInterception = true;
    public boolean mScrollEdgeEnabled = true;
    public final ScaleDragDetector mScaleDragDetector;
    public final GestureDetector mGestureDetector;
    /**
     * The running fling, if any; replaced through setFlingRunnable and stopped by cancelFling.
     */
    public FlingRunnable mCurrentFlingRunnable;
    public GestureCallback gestureListener;
    public GestureCallback scaleListener;
    public View.OnLongClickListener longClickListener;
    public FlingListener flingListener;

    public ImageZoomAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        // MATRIX scale type is needed for setImageMatrix to take effect.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        mScaleDragDetector = new ScaleDragDetector(imageView.getContext(), pathBuilder());
        mGestureDetector = new GestureDetector(imageView.getContext(), new ZoomGestureListener(this));
        // Runs after the detectors exist; with no drawable yet it only resets both matrices.
        updateBaseMatrix();
    }

    /**
     * Where the detector's drags, flings and pinches go.
     */
    public PathBuilder pathBuilder() {
        // Each detector callback is forwarded unchanged: drawCorner becomes a scale, lineTo a
        // drag, arcTo a fling.
        GestureCallback callback = new ImageGestureListener(this);
        return new PathBuilder() {
            @Override
            public void drawCorner(float scaleFactor, float focusX, float focusY) {
                callback.onScale(scaleFactor, focusX, focusY);
            }

            @Override
            public void lineTo(float dx, float dy) {
                callback.onDrag(dx, dy);
            }

            @Override
            public void arcTo(float startX, float startY, float velocityX, float velocityY) {
                callback.onFling(startX, startY, velocityX, velocityY);
            }
        };
    }

    public static ScaleDragDetector getScroller(ImageZoomAttacher attacher) {
        return attacher.mScaleDragDetector;
    }

    public static GestureCallback getGestureListener(ImageZoomAttacher attacher) {
        return attacher.gestureListener;
    }

    public static GestureCallback getScaleListener(ImageZoomAttacher attacher) {
        return attacher.scaleListener;
    }

    public static View.OnLongClickListener getLongClickListener(ImageZoomAttacher attacher) {
        return attacher.longClickListener;
    }

    public static FlingListener getFlingListener(ImageZoomAttacher attacher) {
        return attacher.flingListener;
    }

    public static Matrix getDisplayMatrix(ImageZoomAttacher attacher) {
        // Returns the user matrix itself, so changes made through it show after updateMatrix.
        return attacher.mSuppMatrix;
    }

    public static void updateMatrix(ImageZoomAttacher attacher) {
        attacher.checkAndDisplayMatrix();
    }

    public static int getHorizontalEdge(ImageZoomAttacher attacher) {
        return attacher.mHorizontalScrollEdge;
    }

    public static int getVerticalEdge(ImageZoomAttacher attacher) {
        return attacher.mVerticalScrollEdge;
    }

    public static ImageView getImageView(ImageZoomAttacher attacher) {
        return attacher.mImageView;
    }

    public static View getZoomView(ImageZoomAttacher attacher) {
        return attacher.mImageView;
    }

    public static boolean isParentInterceptAllowed(ImageZoomAttacher attacher) {
        return attacher.mAllowParentInterceptOnEdge;
    }

    /** While the parent must not take the gesture over. */
    public static boolean isScrolling(ImageZoomAttacher attacher) {
        return attacher.mBlockParentIntercept;
    }

    /** Whether the image fits the view both ways, so it cannot be moved at all. */
    public static boolean isAtEdge(ImageZoomAttacher attacher) {
        return attacher.mHorizontalScrollEdge == EDGE_BOTH && attacher.mVerticalScrollEdge == EDGE_BOTH;
    }

    public static float getMinScale(ImageZoomAttacher attacher) {
        return attacher.mMinScale;
    }

    /** Flings are handed on only up to this scale. */
    public static float getFlingScaleThreshold() {
        return MIN_SCALE;
    }

    /** Flings with more fingers than this are not handed on. */
    public static int getMaxFlingPointers() {
        return 1;
    }

    public static void setFlingRunnable(ImageZoomAttacher attacher, FlingRunnable runnable) {
        // The old fling is stopped before it is replaced, so two never move the image at once.
        attacher.cancelFling();
        attacher.mCurrentFlingRunnable = runnable;
    }

    public static FlingRunnable getFlingRunnable(ImageZoomAttacher attacher) {
        return attacher.mCurrentFlingRunnable;
    }

    public static int getViewWidth(ImageZoomAttacher attacher, ImageView imageView) {
        // Padding is excluded, so sizes match the area the matrix draws into.
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    public static int getViewHeight(ImageZoomAttacher attacher, ImageView imageView) {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    public float getScale() {
        mSuppMatrix.getValues(mMatrixValues);
        // Scale of the user matrix alone: the length of its transformed x axis, which stays right
        // if the matrix also rotates; with no zoom it is 1.
        return (float) Math.sqrt(mMatrixValues[Matrix.MSCALE_X] * mMatrixValues[Matrix.MSCALE_X]
                + mMatrixValues[Matrix.MSKEW_Y] * mMatrixValues[Matrix.MSKEW_Y]);
    }

    public void cancelFling() {
        if (mCurrentFlingRunnable != null) {
            // Stopping the scroller makes the runnable's next run return at once.
            mCurrentFlingRunnable.cancelFling();
            mCurrentFlingRunnable = null;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With no drawable the touch is not consumed, so the parent handles it.
        if (mImageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = view.getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (parent != null) {
                // On each new touch the parent is first told not to intercept, and any fling stops
                // so the finger takes hold of the image.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            cancelFling();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Zoomed out below the minimum or past the maximum: back to the limit.
            float scale = getScale();
            if (scale < mMinScale || scale > mMaxScale) {
                float target = scale < mMinScale ? mMinScale : mMaxScale;
                // Scaled about the view centre: scale 0.8 with minimum 1 gives a factor of 1.25,
                // scale 4 with maximum 3 a factor of 0.75.
                mSuppMatrix.postScale(target / scale, target / scale, view.getWidth() / 2f, view.getHeight() / 2f);
                checkAndDisplayMatrix();
            }
        }
        // States before the event, compared with those after, tell whether this event took part in
        // a pinch or drag.
        boolean wasScaling = mScaleDragDetector.isScaling();
        boolean wasDragging = mScaleDragDetector.isDragging();
        boolean handled = mScaleDragDetector.onTouchEvent(event);
        // A touch that neither pinched nor dragged leaves the parent free to take the next one.
        boolean didNotScale = !wasScaling && !mScaleDragDetector.isScaling();
        boolean didNotDrag = !wasDragging && !mScaleDragDetector.isDragging();
        mBlockParentIntercept = didNotScale && didNotDrag;
        // The gesture detector is called first so it sees every event even when the scale-drag
        // detector already handled it.
        return mGestureDetector.onTouchEvent(event) || handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of bounds refits the image, and refitting also drops the current zoom
        // and pan.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix();
        }
    }

    /**
     * Fits the image into the view, centred.
     */
    public void updateBaseMatrix() {
        Drawable drawable = mImageView.getDrawable();
        mBaseMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, getViewWidth(this, mImageView), getViewHeight(this, mImageView));
            // CENTER keeps the aspect ratio: a 2000×1000 drawable in a 1000×1000 view is scaled by
            // 0.5 to 1000×500 and moved down 250.
            mBaseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        // The user's zoom and pan are cleared with every refit.
        mSuppMatrix.reset();
        checkAndDisplayMatrix();
    }

    public Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies supp after base, so zoom and pan work in view pixels.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    public void checkAndDisplayMatrix() {
        // checkMatrixBounds also adjusts mSuppMatrix, so the image shown is already clamped.
        if (checkMatrixBounds()) {
            mImageView.setImageMatrix(getDrawMatrix());
        }
    }

    /**
     * Moves the image back within the view's edges and notes which edges it touches.
     */
    public boolean checkMatrixBounds() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return false;
        }
        RectF rect = mDisplayRect;
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Maps the drawable's full size through base and supp to where it now lies in the view.
        getDrawMatrix().mapRect(rect);
        int viewWidth = getViewWidth(this, mImageView);
        int viewHeight = getViewHeight(this, mImageView);
        float deltaX;
        float deltaY;
        // An image no taller than the view is centred: height 600 with top 100 in a 1000 view
        // moves by 100 to top 200. Taller images are only pulled back where a gap opens, e.g. top
        // 50 moves by -50 and marks EDGE_START.
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            mVerticalScrollEdge = EDGE_BOTH;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
            mVerticalScrollEdge = EDGE_START;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
            mVerticalScrollEdge = EDGE_END;
        } else {
            deltaY = 0;
            // Covers the view top to bottom: free to move, no edge touched.
            mVerticalScrollEdge = EDGE_NONE;
        }
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            mHorizontalScrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            mHorizontalScrollEdge = EDGE_START;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            mHorizontalScrollEdge = EDGE_END;
        } else {
            deltaX = 0;
            mHorizontalScrollEdge = EDGE_NONE;
        }
        // The correction goes into the user matrix, so later drags start from the clamped place.
        mSuppMatrix.postTranslate(deltaX, deltaY);
        // true whenever a drawable exists, letting the caller show the matrix.
        return true;
    }

    /**
     * Carries the image on after a fling until it slows down or reaches an edge.
     */
    public class FlingRunnable implements Runnable {
        public final OverScroller mScroller;
        /**
         * Last scroller position applied, to turn each new position into a step.
         */
        public int mCurrentX;
        public int mCurrentY;

        public FlingRunnable(Context context) {
            mScroller = new OverScroller(context);
        }

        public void cancelFling() {
            mScroller.forceFinished(true);
        }

        public void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            Drawable drawable = mImageView.getDrawable();
            if (drawable == null) {
                return;
            }
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getDrawMatrix().mapRect(rect);
            // Scroller coordinates are the image's offset into the view: a 2000-wide image with
            // left -300 in a 1000 view starts at x 300 with range 0 to 1000.
            int startX = Math.round(-rect.left);
            int startY = Math.round(-rect.top);
            int minX = 0;
            // An image smaller than the view gets a range of 0, so it cannot move on that axis.
            int maxX = Math.max(0, Math.round(rect.width() - viewWidth));
            int minY = 0;
            int maxY = Math.max(0, Math.round(rect.height() - viewHeight));
            mCurrentX = startX;
            mCurrentY = startY;
            // The scroller is started unless the start already sits at both maximums.
            if (startX != maxX || startY != maxY) {
                // Overscroll of 0 stops the scroll exactly at the image edges.
                mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        @Override
        public void run() {
            // fling only sets up the scroller; run must be posted to start the frames, and each
            // frame posts the next while the scroller moves.
            if (mScroller.isFinished()) {
                return;
            }
            if (mScroller.computeScrollOffset()) {
                int newX = mScroller.getCurrX();
                int newY = mScroller.getCurrY();
                // The offset grows as the image moves left or up, so the image is moved by old
                // minus new.
                mSuppMatrix.postTranslate(mCurrentX - newX, mCurrentY - newY);
                checkAndDisplayMatrix();
                mCurrentX = newX;
                mCurrentY = newY;
                mImageView.postOnAnimation(this);
            }
        }
    }
}
