/*
 * An image view base that clips its drawable to a shape path and strokes a border path over it.
 * Subclasses fill both paths in refreshShape and refreshBorder whenever layout changes the view's
 * bounds. Each draw renders the drawable offscreen and masks it with a white fill of clipPath
 * under DST_IN. It then copies the result to the screen and strokes strokePath. Border width and
 * color come from XML attributes, which are read before the paints are set up.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.StyleableRes;

public abstract class AbsRoundImageView extends AppCompatImageView {
    /**
     * DST_IN scales the drawable pixels by the mask's alpha: 0 outside the path clears them, 255
     * inside keeps them, and anti-aliased edge values in between fade them.
     */
    public static final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    public Paint maskPaint;
    public Paint borderPaint;
    public float borderWidth;
    public int borderColor;
    public Path clipPath;
    public Path strokePath;

    public AbsRoundImageView(Context context) {
        this(context, null);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes load before init because init copies borderWidth into the border paint; in
        // the other order the stroke width would stay 0. init also sets CENTER_CROP after the
        // superclass has applied any XML scale type.
        loadAttributes(attrs);
        init();
    }

    public final void drawRoundImage(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (isInEditMode() || drawable == null) return;
        try {
            // View-sized, so drawables without an intrinsic size (such as a ColorDrawable) fill the view.
            Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas sCanvas = new Canvas(b);
            // Draws the drawable with the view's padding, bounds and scale type matrix.
            super.onDraw(sCanvas);
            // Keep only the drawable pixels covered by the shape mask
            Bitmap bb = getRoundBitmap();
            // reset clears any state left on the shared paint, and the xfermode is set to null
            // again before the final copy so that copy blends normally.
            maskPaint.reset();
            maskPaint.setFilterBitmap(false);
            maskPaint.setXfermode(xfermode);
            sCanvas.drawBitmap(bb, 0, 0, maskPaint);
            maskPaint.setXfermode(null);
            canvas.drawBitmap(b, 0, 0, maskPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap getRoundBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        canvas.drawPath(clipPath, p);
        return bitmap;
    }

    public final void init() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        strokePath = new Path();
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(borderWidth);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void loadAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableRes.AbsRoundImageView);
        borderWidth = a.getDimension(1, 0);
        borderColor = a.getColor(0, Color.TRANSPARENT);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawRoundImage(canvas);
        drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The paths are rebuilt only when the bounds change, and until a subclass fills clipPath
        // the mask is empty, so no image pixels survive.
        if (!changed) return;
        refreshShape();
        refreshBorder();
    }

    public final void drawBorder(Canvas canvas) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        canvas.drawPath(strokePath, borderPaint);
    }

    public abstract void refreshShape();

    public abstract void refreshBorder();
}
