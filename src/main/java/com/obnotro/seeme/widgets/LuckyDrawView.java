/*
 * Draws a 3x3 prize grid with a "GO" text cell in the centre and tracks a spin step that moves
 * over the eight outer cells in the order given by ringOrder. setData fills one label per grid
 * cell and starts an image load for each prize cell. onDraw recomputes the cell size from the view
 * size on every pass and draws all nine cells. start(pos) turns a prize id into a target grid
 * cell, runs a short scale animation and starts the spin runnable on a new thread. Spin state is
 * kept in public fields that helper classes read and write through the static accessors, and
 * getInterruptTime computes the wait before each step.
 */
package com.obnotro.seeme.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.obnotro.seeme.model.response.WheelConfigResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapTargetCallback;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.LuckyDrawAnimatorListener;
import unnamed.Logger3;
import unnamed.SpinRunnable;
import unnamed.TouchListener2;

public class LuckyDrawView extends View {
    public interface LuckEndListener {
        void onPrizeSelected(int index, String gift);

        void onSpinFinished();
    }

    /**
     * Null until setData runs; while it is null, onDraw draws nothing, start returns false and
     * startSpin returns at once.
     */
    public List<WheelConfigResponse.Prize> data;
    public int mWidth, mHeight;
    public int margin;
    public String start = "GO";
    public Paint fillPaint;
    public Paint textPaint;
    public Paint bgPaint;
    public int contentWidth;
    public int contentHeight;
    public float scale = 1;
    /**
     * Index into ringOrder (0..7), not a grid cell index; -1 means no step has been taken, and
     * startSpin sets it to 0.
     */
    public int currentPosition = -1;
    /**
     * Grid cell index (0..8) chosen by start; start never yields 4, because it skips the centre GO
     * cell.
     */
    public int targetPosition = -1;
    public int cellWidth;
    public int cellHeight;
    public int spinCount = 0;
    /**
     * dpToPx reads the system display metrics, so this field initializer works before the
     * constructor has a Context; for example, 6 dp at density 3 gives 18 px.
     */
    public int padding = dpToPx(6);
    public RectF startRect;//GO的位置区域
    public boolean isRunning = false;
    public LuckEndListener luckEndListener;
    /**
     * One slot per grid cell; loadPrizeImage passes the cell index to its callback, and drawCell
     * skips null slots.
     */
    public Bitmap[] mBitmap = new Bitmap[9];
    // 顺时针转动顺序
    public int[] ringOrder = {0, 1, 2, 5, 8, 7, 6, 3};
    // 判断转盘是否转到指定位置
    public boolean isSettled = false;
    // 数据显示
    public List<String> labels = new ArrayList<>(9);
    // 为 true 时每步的时间间隔逐渐变长
    public boolean isAccelerating = false;
    // 转动计数器
    public int tickCount = 0;
    public int speed = 80;
    // 每一步转动的时间间隔
    public int frameDelay = 150;

    /**
     * Built once with this view; every startSpin call runs it on a new thread.
     */
    public Runnable action = new SpinRunnable(this);

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();
        margin = mWidth / 40;
        contentWidth = mWidth - 4 * padding;
        contentHeight = mHeight - 4 * padding;
        // Three cells plus four paddings fill each axis: with width 300 and padding 18,
        // contentWidth is 228 and cellWidth is 76, and drawCell places column 2 at 18 + 2 * 94 =
        // 206..282, leaving 18 px on the right.
        cellWidth = contentWidth / 3;
        cellHeight = contentHeight / 3;

        if (this.data != null) {
            drawWheel(canvas);
        }
    }

    public LuckyDrawView(Context context) {
        this(context, null);
    }

    public LuckyDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(0xFFFF356B);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xffffffff);
        //字体加粗，且为白色
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(spToPx(context, 12));
        textPaint.setColor(0xffffffff);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);

        setOnTouchListener(new TouchListener2(LuckyDrawView.this));
    }

    // 供外部回调类读写内部状态
    public static int getAndIncrementCurrentPosition(LuckyDrawView view) {
        // Post-increment, so the caller gets the position from before the step.
        return view.currentPosition++;
    }

    public static int getTargetPosition(LuckyDrawView view) {
        return view.targetPosition;
    }

    public static Bitmap[] getBitmaps(LuckyDrawView view) {
        return view.mBitmap;
    }

    public static int getCurrentPosition(LuckyDrawView view) {
        return view.currentPosition;
    }

    public static RectF getStartRect(LuckyDrawView view) {
        return view.startRect;
    }

    public static LuckEndListener getLuckEndListener(LuckyDrawView view) {
        return view.luckEndListener;
    }

    public static boolean isRunning(LuckyDrawView view) {
        return view.isRunning;
    }

    public static int[] getRingOrder(LuckyDrawView view) {
        return view.ringOrder;
    }

    public static long getInterruptTime(LuckyDrawView view) {
        // Only route by which outside code reaches the private getInterruptTime; each call
        // advances tickCount and may change frameDelay, so it is not a pure getter.
        return view.getInterruptTime();
    }

    public static int getAndIncrementSpinCount(LuckyDrawView view) {
        return view.spinCount++;
    }

    public static int getFrameDelay(LuckyDrawView view) {
        return view.frameDelay;
    }

    public static List getLabels(LuckyDrawView view) {
        return view.labels;
    }

    public static boolean isSettled(LuckyDrawView view) {
        return view.isSettled;
    }

    public static int getSpinCount(LuckyDrawView view) {
        return view.spinCount;
    }

    public static boolean isAccelerating(LuckyDrawView view) {
        return view.isAccelerating;
    }

    /**
     * These setters return the value they store, so a caller can assign and test in one
     * expression.
     */
    public static boolean setAccelerating(LuckyDrawView view, boolean accelerating) {
        view.isAccelerating = accelerating;
        return accelerating;
    }

    public static boolean setSettled(LuckyDrawView view, boolean settled) {
        view.isSettled = settled;
        return settled;
    }

    public static boolean setRunning(LuckyDrawView view, boolean running) {
        view.isRunning = running;
        return running;
    }

    public static int setFrameDelay(LuckyDrawView view, int delay) {
        view.frameDelay = delay;
        return delay;
    }

    public static int setCurrentPosition(LuckyDrawView view, int position) {
        view.currentPosition = position;
        return position;
    }

    public final void drawWheel(Canvas canvas) {
        // Row-major order, so index 4 is the centre GO cell.
        for (int i = 0; i < 9; i++) {
            drawCell(canvas, i);
        }
    }

    public final void drawCell(Canvas canvas, int index) {
        RectF defaultCellRect = new RectF();
        Rect rect = new Rect();

        // Example: index 5 gives col 2, row 1, which is the right cell of the middle row.
        int col = index % 3;
        int row = index / 3;
        int left = padding + col * (cellWidth + padding);
        int top = padding + row * (cellHeight + padding);
        int right = left + cellWidth;
        int bottom = top + cellHeight;
        defaultCellRect.set(left, top, right, bottom);
        if (index == 4) {//居中位置绘制 GO
            // textPaint is shared by all cells, so each branch sets its own size and colour before
            // drawing; otherwise the previous cell's settings would carry over.
            textPaint.setColor(0xffffffff);
            textPaint.setTextSize(spToPx(getContext(), 24));
            // Refreshed on every draw; it stays null until the first draw with data.
            startRect = new RectF(defaultCellRect);
            canvas.drawText(start, defaultCellRect.centerX() - (textPaint.measureText(start) / 2), defaultCellRect.centerY() + getTextCenterOffset(this.textPaint), this.textPaint);
        } else {
            textPaint.setTextSize(spToPx(getContext(), 12));
            textPaint.setColor(0xFF8C8C8C);


            // currentPosition is mapped through ringOrder to a grid cell, and the log fires only
            // for that cell.
            if ((currentPosition != -1) && (index == ringOrder[currentPosition])) {
                Logger3.log("TAG", "draw currentPosition=" + currentPosition + " i=" + index);
            }


            int bitmapW = cellWidth / 2;
            int bitmapH = cellHeight / 3;
            // The bitmap is half a cell wide, so starting a quarter cell left of centre centres it
            // horizontally.
            float bitmapLeft = defaultCellRect.centerX() - cellWidth / 4;
            float bitmapTop = defaultCellRect.top + dpToPx(10);
            if (mBitmap[index] != null) {
                canvas.drawBitmap(Bitmap.createScaledBitmap(mBitmap[index], bitmapW, bitmapH, false),
                        bitmapLeft, bitmapTop, null);
            }
            // Needs nine labels, as filled by setData, because every non-centre index is read
            // here.
            String pp = labels.get(index);

            String[] nn = pp.split("\\n");
            float top1 = bitmapTop + bitmapH + dpToPx(15);
            for (int i = 0; i < nn.length; i++) {
                // A single-line label is pushed 8 dp lower; for multi-line labels, each line moves
                // down by its measured height plus 5 dp.
                if (nn.length == 1) {
                    top1 += dpToPx(8);
                }
                canvas.drawText(nn[i], defaultCellRect.centerX() - textPaint.measureText(nn[i]) / 2, top1, textPaint);
                textPaint.getTextBounds(nn[i], 0, nn[i].length(), rect);
                top1 += rect.height() + dpToPx(5);
            }
        }
    }

    /**
     * 文字垂直居中，由于描绘的坐标是文字的左下角，所以需要处理下偏移
     */
    public final float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative: with ascent -20 and descent 5 this gives 12.5 - 5 = 7.5, so a
        // baseline at centerY + 7.5 centres the glyph box.
        return (float) Math.abs(fm.descent - fm.ascent) / 2 - fm.descent;
    }

    public static int spToPx(Context context, float val) {
        float d = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to nearest: 12 sp at scaledDensity 2.625 gives 31.5
        // + 0.5, which becomes 32.
        return (int) (val * d + 0.5f);
    }

    public static int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setData(List<WheelConfigResponse.Prize> data) {
        labels.clear();
        this.data = data;
        // 中间位置放 GO，其余格子依次放奖品
        for (int i = 0; i < 9; i++) {
            // With 8 prizes the split is 4: cells 0..3 take prizes 0..3, cell 4 gets GO, and cells
            // 5..8 take prizes 4..7 through i - 1.
            if (i == this.data.size() / 2) {
                labels.add(start);
            } else if (i < this.data.size() / 2) {
                labels.add(data.get(i).prize);
                loadPrizeImage(data.get(i).imageUrl, i);
            } else {
                labels.add(data.get(i - 1).prize);
                loadPrizeImage(data.get(i - 1).imageUrl, i);
            }
        }
    }

    public void setLuckAnimationEndListener(LuckEndListener luckEndListener) {
        this.luckEndListener = luckEndListener;
    }

    /**
     * 指定位置
     */
    public boolean start(int pos) {
        if (data != null) {
            for (int x = 0; x < data.size(); x++) {
                if (data.get(x).getId() == pos) {
                    // Reverses setData's layout: prize indexes below 4 map to the same cell, and
                    // later ones shift by one past the centre. If no id matches, targetPosition
                    // keeps its previous value and the spin still starts.
                    if (x < 4) {
                        targetPosition = x;
                        break;
                    } else {
                        targetPosition = x + 1;
                        break;
                    }
                }
            }
            speed = 150;
            startScaleAnimation();
            startSpin();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开始放大缩小动画
     */
    public final void startScaleAnimation() {
        ValueAnimator drawableAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        drawableAnimator.addUpdateListener(new LuckyDrawAnimatorListener(this));
        drawableAnimator.setDuration(300);
        drawableAnimator.start();
    }

    public final void startSpin() {
        if (data == null) {
            return;
        }

        // Counters are reset before the thread starts, so the runnable begins from the first ring
        // cell; tickCount and frameDelay are not reset here.
        spinCount = 0;
        currentPosition = 0;
        new Thread(action).start();
    }

    public final void loadPrizeImage(String url, int position) {
        ImageLoader2 loader = ImageLoader2.getInstance();
        Context context = getContext();
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.setUrl(url);
        // Requests the cell size computed by the last onDraw; before the first draw, both values
        // are 0.
        builder.setHeight(cellHeight);
        builder.setWidth(cellWidth);
        builder.applyDefaultSourceAndError();
        builder.setCallback(new BitmapTargetCallback(this, position));
        builder.setPriority(2);
        loader.load(context, builder.build());
    }

    // 计算下一步转动前的等待时间
    private long getInterruptTime() {
        // Example with accelerating false and frameDelay 150: ticks 1..7 keep 150, tick 8 gives
        // 140, and each later tick takes 10 more until it clamps at 80 on tick 15; with
        // accelerating true, each tick adds 10 up to 150.
        tickCount++;
        if (isAccelerating) {
            frameDelay += 10;
            if (frameDelay > 150) {
                frameDelay = 150;
            }
        } else {
            if ((tickCount / 8) > 0) {
                frameDelay -= 10;
            }
            if (frameDelay < 80) {
                frameDelay = 80;
            }
        }
        return frameDelay;
    }
}
