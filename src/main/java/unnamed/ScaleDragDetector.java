/*
 * Turns touch events into drag and fling calls on a PathBuilder, and also feeds every event to a
 * ScaleGestureDetector. onTouchEvent gives the event to the pinch detector first, then to
 * processTouchEvent, which tracks one active pointer and reports each drag step past the touch
 * slop as lineTo with the delta. On lift, a fast enough drag is reported as arcTo with the last
 * position and the negated velocity. The VelocityTracker exists from down until up or cancel, and
 * mActivePointerIndex is recomputed after each event.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ScaleDragDetector {
    public final ScaleGestureDetector mDetector;

    /**
     * Obtained on down and recycled on up or cancel, so it is null outside a gesture.
     */
    public VelocityTracker mVelocityTracker;
    /**
     * Set once movement passes the slop, and reset only by the next down.
     */
    public boolean mIsDragging;

    /**
     * Until dragging starts these hold the down position, so the slop is measured from there;
     * during a drag they move after each lineTo so that deltas are not counted twice.
     */
    public float mLastTouchX;
    public float mLastTouchY;
    public final float mTouchSlop;
    /**
     * Fling threshold in pixels per second, compared against the larger of the two velocity
     * components.
     */
    public final float mMinimumVelocity;

    public PathBuilder mListener;

    /**
     * Id of the tracked pointer, INVALID_POINTER_ID after up or cancel.
     */
    public int mActivePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Index of the active pointer in the previous event, used by getActiveX and getActiveY for the
     * next event.
     */
    public int mActivePointerIndex = 0;

    public ScaleDragDetector(Context context, PathBuilder listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mTouchSlop = configuration.getScaledTouchSlop();
        mListener = listener;
        ScaleListener mScaleListener = new ScaleListener(this);
        mDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public static PathBuilder getListener(ScaleDragDetector detector) {
        return detector.mListener;
    }

    /**
     * If reading at the stored index throws, for example when the index is -1 or out of range,
     * this falls back to the first pointer's X; getActiveY does the same for Y.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isScaling() {
        return mDetector.isInProgress();
    }

    /**
     * True while a pinch is going on; drags wait until it has finished.
     */
    public boolean isFinished() {
        return isScaling();
    }

    public boolean isDragging() {
        return mIsDragging;
    }

    /**
     * An IllegalArgumentException from either step is caught and the event is still reported as
     * handled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        try {
            mDetector.onTouchEvent(event); // needed to read pinch
            return processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean processTouchEvent(MotionEvent ev) {
        // Masking strips the pointer-index bits, so multi-touch actions match these cases.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                // A new tracker for each gesture, seeded with the down event.
                mVelocityTracker = VelocityTracker.obtain();
                if (null != mVelocityTracker) {
                    mVelocityTracker.addMovement(ev);
                }
                mLastTouchX = getActiveX(ev);
                mLastTouchY = getActiveY(ev);
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - mLastTouchX;
                final float dy = y - mLastTouchY;

                // Example: with a slop of 8, a move of dx 6 and dy 6 measures 8.49 and starts the
                // drag, and the first lineTo then receives the full (6, 6) from the down point.
                if (!mIsDragging) {
                    // Use Pythagoras to see if drag distance is greater than touch slop
                    mIsDragging = Math.sqrt((dx * dx) + (dy * dy)) >= mTouchSlop;
                }

                if (mIsDragging) {
                    mListener.lineTo(dx,dy);
                    // Record the last touch locations
                    mLastTouchX = x;
                    mLastTouchY = y;

                    // Only drag moves are added, so motion before the slop is passed does not
                    // count toward fling speed.
                    if (null != mVelocityTracker) {
                        mVelocityTracker.addMovement(ev);
                    }
                }
                break;
            // Cancel ends the gesture without a fling and leaves mIsDragging unchanged until the
            // next down.
            case MotionEvent.ACTION_CANCEL:
                // Recycle Velocity Tracker
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                if (null != mVelocityTracker) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                // A fling needs an actual drag, so a tap never reaches arcTo.
                if (mIsDragging) {
                    if (null != mVelocityTracker) {
                        mLastTouchX = getActiveX(ev);
                        mLastTouchY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        mVelocityTracker.addMovement(ev);
                        mVelocityTracker.computeCurrentVelocity(1000);

                        final float vX = mVelocityTracker.getXVelocity(), vY = mVelocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= mMinimumVelocity) {
                            // The velocities are negated, so a rightward flick at 1500 px/s is
                            // passed as -1500.
                            mListener.arcTo(mLastTouchX, mLastTouchY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != mVelocityTracker) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = PointerUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Pointer id 0 is used when none is active; findPointerIndex returns -1 for an absent id,
        // and the getActiveX and getActiveY fallbacks then read the first pointer.
        mActivePointerIndex = ev.findPointerIndex(mActivePointerId != MotionEvent.INVALID_POINTER_ID ? mActivePointerId : 0);
        return true;
    }
}
