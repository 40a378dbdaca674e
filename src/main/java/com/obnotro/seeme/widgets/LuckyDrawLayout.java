/*
 * A square frame that paints two nested rounded rectangles, a light at each corner and rows of
 * round lights along all four edges, then places LuckyDrawView children inside the inner
 * rectangle. Each light is a yellow or white dot bitmap built once in the constructor, and the on
 * flag picks which positions get yellow on the next draw. start posts the LuckyDrawTask runnable
 * after 300 ms and stop removes it from the view's handler; the static accessors expose on and
 * task to other code.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.LuckyDrawTask;

public class LuckyDrawLayout extends RelativeLayout {


    public Paint strokePaint;

    public RectF rectF = new RectF();

    /**
     * Inset of the inner rectangle and of the children; at density 2, 22 * 2 + 0.5 = 44.5
     * truncates to 44 px.
     */
    public int padding = dpToPx(22);

    public int cornerRadius;

    public int bitmapWidth;
    public int bitmapHeight;
    public Bitmap offBitmap;
    public Bitmap onBitmap;

    /**
     * Uses the system display density, so it needs no Context; adding 0.5 before the int cast
     * rounds positive values to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // Static accessors used by the draw task.
    public static boolean isOn(LuckyDrawLayout layout) {
        return layout.on;
    }

    public static Runnable getTask(LuckyDrawLayout layout) {
        return layout.task;
    }

    public static boolean setOn(LuckyDrawLayout layout, boolean on) {
        layout.on = on;
        return on;
    }

    public int mWidth;

    public int mHeight;

    public RectF destRect;

    public boolean on = true;

    public int cellCount = 6;

    /**
     * Created with this layout before the constructor body runs; start and stop post and cancel
     * this same instance.
     */
    public Runnable task = new LuckyDrawTask(this);

    public LuckyDrawLayout(Context context) {
        this(context, null);
    }

    /**
     * Returns true for odd positions while on and for even positions while off; for position 3, on
     * gives true and off gives false.
     */
    public final boolean getGreen(int position) {
        if (on) {
            return !(position % 2 == 0);
        } else {
            return !(position % 2 != 0);
        }
    }

    public LuckyDrawLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xFFFF356B);

        onBitmap = lightBitmap(0xFFFFEB3B);
        offBitmap = lightBitmap(0xFFFFFFFF);
        bitmapWidth = onBitmap.getWidth();
        bitmapHeight = onBitmap.getHeight();
        destRect = new RectF();

        // ViewGroups skip onDraw by default; without this the frame and lights are not painted.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mWidth = this.getWidth();
        mHeight = this.getHeight();

        // For a 400 px view the corners round by 10 px.
        cornerRadius = mWidth / 40;

        // Outer band; the inner rectangle drawn next covers all of it but a padding-wide border,
        // where the lights sit.
        rectF.set(0, 0, mWidth, mHeight);
        strokePaint.setColor(0xFFFF5F43);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint);

        rectF.set(padding, padding, mWidth - padding, mHeight - padding);
        strokePaint.setColor(0xFFCE0037);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint);

        drawCornerBitmaps(canvas);

        // Spacing of edge lights; with width 400 and padding 44, (400 - 88) / 6 = 52, putting
        // centres at 88, 140, ... 348 along each edge.
        int space = (mWidth - padding * 2) / cellCount;

        for (int i = 0; i < cellCount; i++) {

            // up
            if (getGreen(i)) {
                // Centres sit padding / 2 from the edge, mid-way across the outer border band; the
                // same index i places one light on each of the four edges.
                destRect.set(padding * 2 + space * i - bitmapWidth / 2, padding / 2 - bitmapHeight / 2, padding * 2 + space * i + bitmapWidth / 2, padding / 2 + bitmapHeight / 2);
                canvas.drawBitmap(onBitmap, null, destRect, null);
                //down
                destRect.set(padding * 2 + space * i - bitmapWidth / 2, mHeight - (padding / 2 + bitmapHeight / 2), padding * 2 + space * i + bitmapWidth / 2, mHeight - (padding / 2 - bitmapHeight / 2));
                canvas.drawBitmap(onBitmap, null, destRect, null);
                //left
                destRect.set(padding / 2 - bitmapWidth / 2, padding * 2 + space * i - bitmapHeight / 2, padding / 2 + bitmapWidth / 2, padding * 2 + space * i + bitmapHeight / 2);
                canvas.drawBitmap(onBitmap, null, destRect, null);
                //right
                destRect.set(mWidth - (padding / 2 + bitmapWidth / 2), padding * 2 + space * i - bitmapHeight / 2, mWidth - (padding / 2 - bitmapWidth / 2), padding * 2 + space * i + bitmapHeight / 2);
                canvas.drawBitmap(onBitmap, null, destRect, null);
            } else {
                // up
                destRect.set(padding * 2 + space * i - bitmapWidth / 2, padding / 2 - bitmapWidth / 2, padding * 2 + space * i + bitmapWidth / 2, padding / 2 + bitmapWidth / 2);
                canvas.drawBitmap(offBitmap, null, destRect, null);
                //down
                destRect.set(padding * 2 + space * i - bitmapWidth / 2, mHeight - (padding / 2 + bitmapWidth / 2), padding * 2 + space * i + bitmapWidth / 2, mHeight - (padding / 2 - bitmapWidth / 2));
                canvas.drawBitmap(offBitmap, null, destRect, null);
                //left
                destRect.set(padding / 2 - bitmapWidth / 2, padding * 2 + space * i - bitmapWidth / 2, padding / 2 + bitmapWidth / 2, padding * 2 + space * i + bitmapWidth / 2);
                canvas.drawBitmap(offBitmap, null, destRect, null);
                //right
                destRect.set(mWidth - (padding / 2 + bitmapWidth / 2), padding * 2 + space * i - bitmapWidth / 2, mWidth - (padding / 2 - bitmapWidth / 2), padding * 2 + space * i + bitmapWidth / 2);
                canvas.drawBitmap(offBitmap, null, destRect, null);
            }
        }
    }

    /**
     * One light of the ring: a dot of the given colour, 10dp across.
     */
    public static Bitmap lightBitmap(int color) {
        // At density 2 this is 20 px; the circle fills the square and leaves its corners
        // transparent.
        int size = dpToPx(10);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bitmap;
    }

    public void start() {
        // The task first runs 300 ms after start; each call to start posts it again.
        postDelayed(task, 300);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square of the smaller offered side, so 400 x 600 yields 400 x 400 and the
        // width-based spacing also fits the vertical edges.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    public final void drawCornerBitmaps(Canvas canvas) {
        Bitmap bitmap;
        // Corner lights all follow the on flag, unlike the alternating edge lights.
        if (on) bitmap = onBitmap;
        else bitmap = offBitmap;
        // Each corner light is centred padding / 2 from both edges and then moved 10 px inward
        // toward the view's centre.
        canvas.drawBitmap(bitmap, null, new RectF(padding / 2 - bitmapWidth / 2 + 10, padding / 2 - bitmapHeight / 2 + 10, padding / 2 + bitmapWidth / 2 + 10, padding / 2 + bitmapHeight / 2 + 10), null);
        canvas.drawBitmap(bitmap, null, new RectF(mWidth - (padding / 2 + bitmapWidth / 2) - 10, padding / 2 - bitmapHeight / 2 + 10, mWidth - (padding / 2 - bitmapWidth / 2) - 10, padding / 2 + bitmapHeight / 2 + 10), null);
        canvas.drawBitmap(bitmap, null, new RectF(padding / 2 - bitmapWidth / 2 + 10, mHeight - (padding / 2 + bitmapHeight / 2) - 10, padding / 2 + bitmapWidth / 2 + 10, mHeight - (padding / 2 - bitmapHeight / 2) - 10), null);
        canvas.drawBitmap(bitmap, null, new RectF(mWidth - (padding / 2.f + bitmapWidth / 2.f) - 10, mHeight - (padding / 2 + bitmapHeight / 2) - 10, mWidth - (padding / 2 - bitmapWidth / 2) - 10, mHeight - (padding / 2 - bitmapHeight / 2) - 10), null);
    }

    public void stop() {
        getHandler().removeCallbacks(task);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after RelativeLayout's own layout and overrides it for LuckyDrawView children so
        // they fill the inner rectangle; other children keep their positions.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LuckyDrawView) {
                child.layout(padding, padding, this.getWidth() - padding, this.getHeight() - padding);
            }
        }
    }
}
