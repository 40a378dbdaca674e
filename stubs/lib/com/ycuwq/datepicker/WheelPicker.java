// Stand-in for the datepicker WheelPicker 1.x (com.ycuwq.datepicker), not served by any registry here: only the members this app calls.
package com.ycuwq.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel over a list of items: drag or fling it and it settles with one item in the
 * middle, which it reports to the OnWheelChangeListener.
 */
public class WheelPicker<T> extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private final Handler scrollHandler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollOffsetY = scroller.getCurrY();
                postInvalidate();
                scrollHandler.postDelayed(this, 16);
            }
            if (scroller.isFinished() || (scroller.getFinalY() == scroller.getCurrY() && scroller.getFinalX() == scroller.getCurrX())) {
                if (itemHeight == 0) {
                    return;
                }
                int position = fixItemPosition(-scrollOffsetY / itemHeight);
                if (currentPosition != position) {
                    currentPosition = position;
                    if (onWheelChangeListener != null) {
                        onWheelChangeListener.onWheelSelected(dataList.get(position), position);
                    }
                }
            }
        }
    };
    private List<T> dataList = new ArrayList<>();
    private OnWheelChangeListener<T> onWheelChangeListener;
    private VelocityTracker velocityTracker;
    private int itemHeight;
    private int scrollOffsetY;
    private int currentPosition;
    private int lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * In this stub the text sizes and colours are fixed and attrs goes only to View, whereas the
     * library's WheelPicker reads its styling from its XML attributes.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(20 * density);
        selectedPaint.setColor(Color.parseColor("#333333"));
        dividerPaint.setColor(Color.parseColor("#DDDDDD"));
        itemHeight = (int) (40 * density);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        currentPosition = Math.max(0, Math.min(currentPosition, dataList.size() - 1));
        scrollOffsetY = -currentPosition * itemHeight;
        invalidate();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        onWheelChangeListener = listener;
    }

    public OnWheelChangeListener<T> getOnWheelChangeListener() {
        return onWheelChangeListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Moves the wheel to the item at this position without telling the listener. */
    public void setCurrentPosition(int position) {
        if (dataList.isEmpty()) {
            return;
        }
        currentPosition = fixItemPosition(position);
        scroller.forceFinished(true);
        scrollOffsetY = -currentPosition * itemHeight;
        invalidate();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getScrollOffsetY() {
        return scrollOffsetY;
    }

    public void setScrollOffsetY(int scrollOffsetY) {
        this.scrollOffsetY = scrollOffsetY;
    }

    public Scroller getScroller() {
        return scroller;
    }

    public Handler getScrollHandler() {
        return scrollHandler;
    }

    /** Keeps a position inside the list. */
    public int fixItemPosition(int position) {
        return Math.max(0, Math.min(dataList.size() - 1, position));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffsetY += (int) event.getY() - lastY;
                lastY = (int) event.getY();
                invalidate();
                break;
            default:
                velocityTracker.computeCurrentVelocity(1000);
                int minY = -(dataList.size() - 1) * itemHeight;
                scroller.fling(0, scrollOffsetY, 0, (int) velocityTracker.getYVelocity(), 0, 0, minY, 0);
                int target = Math.max(minY, Math.min(0, scroller.getFinalY()));
                target = Math.round(target / (float) itemHeight) * itemHeight;
                scroller.setFinalY(target);
                scrollHandler.post(scrollTask);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        for (int i = 0; i < dataList.size(); i++) {
            float y = centerY + i * itemHeight + scrollOffsetY;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? selectedPaint : textPaint;
            canvas.drawText(String.valueOf(dataList.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }
}
