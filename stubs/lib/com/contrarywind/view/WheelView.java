// Stand-in for contrarywind WheelView 4.1 (com.contrarywind), not served by any registry here: only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of items: drag or fling it, and it settles with one item centred, which it
 * reports to the OnItemSelectedListener. Cyclic wheels wrap around; others stop at either end.
 */
public class WheelView extends View {
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_ITEM_SELECTED = 3000;
    private static final int VISIBLE_ITEMS = 7;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_ITEM_SELECTED) {
                updateSelectedItem();
                invalidate();
                // The listener is called at once here, on the main thread; the library's WheelView
                // posts the onItemSelected call with a delay of about 200 ms after the wheel
                // settles.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        }
    };
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    private volatile ScheduledFuture<?> future;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean loop = true;
    private int initPosition;
    private int selectedItem;
    private float totalScrollY;
    private float itemHeight;
    private float lineSpacingMultiplier = 2.2f;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(18 * density);
        outerPaint.setColor(Color.parseColor("#A8A8A8"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        itemHeight = 18 * density * 2.2f;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }
        });
    }

    /**
     * The library's setAdapter keeps the current item and remeasures; this stub resets the wheel
     * to item 0 through setCurrentItem(0) and does not call requestLayout.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** The text size of the items, in sp. */
    public void setTextSize(float size) {
        // The library ignores a size that is not above zero and scales by density, not
        // scaledDensity; this stub accepts any size and scales it as sp.
        float scaled = size * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(scaled);
        outerPaint.setTextSize(scaled);
        itemHeight = scaled * lineSpacingMultiplier;
        requestLayout();
    }

    /** The height of an item as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        // The library ignores a multiplier of zero and keeps it between 1.0 and 4.0; this stub
        // takes any value, so a multiplier of zero gives items no height.
        lineSpacingMultiplier = multiplier;
        itemHeight = centerPaint.getTextSize() * multiplier;
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem;
        selectedItem = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        // The library clamps the item it returns into the range of the adapter, and returns 0 with
        // no adapter; this stub returns the stored value as it is, so an out-of-range value passed
        // to setCurrentItem comes back unchanged until the wheel settles.
        return selectedItem;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The handler that redraws the wheel (1000) and reports the settled item (3000). */
    @Override
    public Handler getHandler() {
        // Only 1000 and 3000 are handled here; the library also handles 2000, which starts a
        // smooth scroll, and this stub ignores that message.
        return handler;
    }

    /** Stops a running fling or settle. */
    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private void updateSelectedItem() {
        int count = getItemsCount();
        if (count == 0) {
            selectedItem = 0;
            return;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        selectedItem = loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    private boolean clampScroll() {
        if (loop) {
            return false;
        }
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        if (totalScrollY < top || totalScrollY > bottom) {
            totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
            return true;
        }
        return false;
    }

    private void settle() {
        cancelFuture();
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        final float[] remaining = {offset > itemHeight / 2 ? itemHeight - offset : -offset};
        future = executor.scheduleWithFixedDelay(() -> {
            float step = remaining[0] * 0.1f;
            if (Math.abs(step) < 1) {
                step = Math.signum(remaining[0]);
            }
            if (Math.abs(remaining[0]) <= 1) {
                totalScrollY += remaining[0];
                cancelFuture();
                handler.sendEmptyMessage(MSG_ITEM_SELECTED);
                return;
            }
            totalScrollY += step;
            remaining[0] -= step;
            handler.sendEmptyMessage(MSG_INVALIDATE);
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private void fling(float velocityY) {
        cancelFuture();
        final float[] velocity = {-velocityY};
        future = executor.scheduleWithFixedDelay(() -> {
            if (Math.abs(velocity[0]) < 20) {
                cancelFuture();
                handler.post(this::settle);
                return;
            }
            totalScrollY += velocity[0] / 100;
            velocity[0] *= 0.92f;
            if (clampScroll()) {
                velocity[0] = 0;
            }
            handler.sendEmptyMessage(MSG_INVALIDATE);
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                clampScroll();
                invalidate();
                break;
            default:
                settle();
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (count == 0) {
            return;
        }
        float position = initPosition + totalScrollY / itemHeight;
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = loop ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + (i - position) * itemHeight;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
