// Stand-in for AOSP rastermill framesequence (android.support.rastermill), not served by any registry here: only the members this app calls.
package android.support.rastermill;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Plays a FrameSequence: each frame is drawn scaled to the bounds; after the set number of loops
 * (or at once for a still image) it stops on the last frame and tells the OnFinishedListener.
 */
@SuppressWarnings("deprecation")
public class FrameSequenceDrawable extends Drawable implements Animatable, Runnable {
    public static final int LOOP_FINITE = 1;
    public static final int LOOP_INF = 2;

    private final FrameSequence frameSequence;
    private OnFinishedListener onFinishedListener;
    private int loopBehavior = LOOP_INF;
    private int loopCount = 1;
    private boolean running;
    private long startTime;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public FrameSequenceDrawable(FrameSequence frameSequence) {
        if (frameSequence == null) {
            throw new IllegalArgumentException("frameSequence is null");
        }
        this.frameSequence = frameSequence;
    }

    public void setOnFinishedListener(OnFinishedListener listener) {
        onFinishedListener = listener;
    }

    public void setLoopBehavior(int loopBehavior) {
        this.loopBehavior = loopBehavior;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    private int duration() {
        return Math.max(0, frameSequence.movie.duration());
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        // This stub redraws on a fixed 16 ms tick and picks the frame from Movie time, whereas
        // rastermill decodes frames natively on its own thread and schedules each one by that
        // frame's delay.
        scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        int duration = duration();
        if (duration == 0 || (loopBehavior == LOOP_FINITE && elapsed >= (long) duration * loopCount)) {
            running = false;
            invalidateSelf();
            if (onFinishedListener != null) {
                onFinishedListener.onFinished(this);
            }
            return;
        }
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        int duration = duration();
        int time = 0;
        if (duration > 0) {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            boolean finished = !running && startTime > 0;
            time = finished ? duration - 1 : (int) (elapsed % duration);
        }
        frameSequence.movie.setTime(time);
        Rect bounds = getBounds();
        int width = frameSequence.getWidth();
        int height = frameSequence.getHeight();
        if (width <= 0 || height <= 0 || bounds.isEmpty()) {
            return;
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
        frameSequence.movie.draw(canvas, 0, 0, paint);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return frameSequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frameSequence.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Told when a finite loop has played to its end. */
    public interface OnFinishedListener {
        void onFinished(FrameSequenceDrawable drawable);
    }
}
