// Stand-in for EasyRecyclerView 4.4's swipe.SwipeRefreshLayout (com.jude.easyrecyclerview), not served by any registry here: only the members this app calls.
package com.jude.easyrecyclerview.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Pull-to-refresh around one child: dragging down while the child is at its top pulls a spinner
 * circle down; released far enough, the spinner stays and spins and the OnRefreshListener is told,
 * until setRefreshing(false) puts it away.
 */
public class SwipeRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;

    public CircularProgressDrawable mProgress;
    public ImageView mCircleView;
    public boolean mUsingCustomStart;
    public int mSpinnerOffsetEnd;
    public int mOriginalOffsetTop;
    public int mFrom;
    /** Whether the circle grows and shrinks instead of sliding; without it, it shrinks away after sliding back. */
    public boolean mScale;
    /** The circle's scale when a shrink back to the start began. */
    public float mStartingScale;

    private final int mCircleDiameter;
    private final int mTouchSlop;
    private View mTarget;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mInitialDownY;
    private int mCurrentTargetOffsetTop;
    private ValueAnimator mAnimator;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCircleDiameter = (int) (40 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSpinnerOffsetEnd = (int) (64 * density);
        mOriginalOffsetTop = -mCircleDiameter;
        mCurrentTargetOffsetTop = mOriginalOffsetTop;
        mProgress = new CircularProgressDrawable(context);
        mProgress.setStyle(CircularProgressDrawable.DEFAULT);
        mProgress.setArrowEnabled(true);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.WHITE);
        mCircleView = new ImageView(context);
        mCircleView.setBackground(background);
        mCircleView.setElevation(4 * density);
        mCircleView.setImageDrawable(mProgress);
        mCircleView.setVisibility(View.GONE);
        addView(mCircleView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setColorSchemeColors(int... colors) {
        mProgress.setColorSchemeColors(colors);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows the spinning circle, or puts it away; the listener is told only of refreshes the user pulled. */
    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (mRefreshing == refreshing) {
            return;
        }
        mRefreshing = refreshing;
        // The circle slides to its resting spot over 200 ms here. The library's layout instead
        // sets it there at once and grows it with a scale-up animation.
        if (refreshing) {
            mCircleView.setVisibility(View.VISIBLE);
            setAnimationProgress(1f);
            mProgress.setArrowEnabled(false);
            mProgress.setStartEndTrim(0f, 0.8f);
            mProgress.start();
            animateTo(mUsingCustomStart ? mSpinnerOffsetEnd : mSpinnerOffsetEnd - Math.abs(mOriginalOffsetTop), null);
            if (notify && mListener != null) {
                mListener.onRefresh();
            }
        } else {
            // The circle slides back up and is then hidden here, where the library shrinks it away
            // with a scale-down animation.
            mProgress.stop();
            animateTo(mOriginalOffsetTop, () -> {
                mCircleView.setVisibility(View.GONE);
                mProgress.setArrowEnabled(true);
            });
        }
    }

    private void animateTo(int targetTop, Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mFrom = mCurrentTargetOffsetTop;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            int top = mFrom + (int) ((targetTop - mFrom) * t);
            setTargetOffsetTopAndBottom(top - mCircleView.getTop(), false);
            if (t >= 1f && end != null) {
                end.run();
            }
        });
        mAnimator.start();
    }

    /** Moves the circle the fraction t of the way from where it was back to its start. */
    public void moveToStart(float interpolatedTime) {
        int targetTop = mFrom + (int) ((mOriginalOffsetTop - mFrom) * interpolatedTime);
        setTargetOffsetTopAndBottom(targetTop - mCircleView.getTop(), false);
    }

    /** Shrinks the circle away; the listener hears when the shrinking ends. */
    public void startScaleDownAnimation(Animation.AnimationListener listener) {
        Animation scaleDown = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                setAnimationProgress(1 - interpolatedTime);
            }
        };
        scaleDown.setDuration(150);
        scaleDown.setAnimationListener(listener);
        mCircleView.clearAnimation();
        mCircleView.startAnimation(scaleDown);
    }

    public void setAnimationProgress(float progress) {
        mCircleView.setScaleX(progress);
        mCircleView.setScaleY(progress);
    }

    public void setTargetOffsetTopAndBottom(int offset, boolean requiresUpdate) {
        mCircleView.bringToFront();
        mCircleView.offsetTopAndBottom(offset);
        mCurrentTargetOffsetTop = mCircleView.getTop();
        if (requiresUpdate) {
            invalidate();
        }
    }

    private View target() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mCircleView) {
                    mTarget = getChildAt(i);
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = target();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        int circleSpec = MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY);
        mCircleView.measure(circleSpec, circleSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        View target = target();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        }
        int circleLeft = (width - mCircleDiameter) / 2;
        mCircleView.layout(circleLeft, mCurrentTargetOffsetTop, circleLeft + mCircleDiameter, mCurrentTargetOffsetTop + mCircleDiameter);
    }

    private boolean canChildScrollUp() {
        View target = target();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mBeingDragged = false;
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mInitialDownY > mTouchSlop) {
                    mBeingDragged = true;
                    mCircleView.setVisibility(View.VISIBLE);
                    setAnimationProgress(1f);
                }
                break;
            default:
                mBeingDragged = false;
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        // The pull here is measured from the down point. The library measures it from the point
        // where dragging began past the touch slop, so the same finger travel pulls the circle a
        // little further in this stub.
        float overscroll = (ev.getY() - mInitialDownY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mBeingDragged && overscroll > mTouchSlop) {
                    mBeingDragged = true;
                    mCircleView.setVisibility(View.VISIBLE);
                    setAnimationProgress(1f);
                }
                if (mBeingDragged) {
                    float pulled = Math.min(Math.max(overscroll, 0), mSpinnerOffsetEnd * 1.5f);
                    float percent = Math.min(1f, pulled / mSpinnerOffsetEnd);
                    mProgress.setArrowScale(percent);
                    mProgress.setStartEndTrim(0f, 0.8f * percent);
                    mProgress.setProgressRotation(0.5f * percent);
                    setTargetOffsetTopAndBottom(mOriginalOffsetTop + (int) pulled - mCurrentTargetOffsetTop, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    if (overscroll > mSpinnerOffsetEnd) {
                        setRefreshing(true, true);
                    } else {
                        animateTo(mOriginalOffsetTop, () -> mCircleView.setVisibility(View.GONE));
                    }
                }
                return false;
            default:
                return true;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
