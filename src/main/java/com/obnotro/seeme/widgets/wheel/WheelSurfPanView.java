/*
 * Draws the wheel face. The prize list is split into equal sectors, starting at the top and going
 * clockwise. Each sector is filled with the prize's colour and labelled with its picture and name,
 * placed at seventy percent of the radius along the sector's middle line. setPrizes replaces the
 * list and redraws. The listener field is set by WheelSurfView.setRotateListener and read through
 * the static getter.
 */
package com.obnotro.seeme.widgets.wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.obnotro.seeme.model.response.WheelConfigResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.LuckyWheelListener;

/**
 * The turning disc of WheelSurfView: one coloured sector per prize, clockwise from the top, with
 * the prize's picture and name.
 */
public class WheelSurfPanView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public List<WheelConfigResponse.Prize> prizes = new ArrayList<>();
    public LuckyWheelListener listener;

    public WheelSurfPanView(Context context) {
        super(context);
    }

    public static LuckyWheelListener getAnimationListener(WheelSurfPanView view) {
        return view.listener;
    }

    public void setPrizes(List<WheelConfigResponse.Prize> prizes) {
        // A null list becomes an empty one, so onDraw can read its size without a check.
        this.prizes = prizes == null ? new ArrayList<>() : prizes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = prizes.size();
        // No prizes means nothing to draw, which also avoids dividing 360 by zero.
        if (count == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sector = 360f / count;
        for (int i = 0; i < count; i++) {
            WheelConfigResponse.Prize prize = prizes.get(i);
            // Canvas angles run clockwise from the right, so -90 puts sector 0 at the top. With 6
            // prizes, each sector spans 60 degrees and sector 1 starts at -30.
            float start = -90f + i * sector;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(parseColor(prize.color, i));
            canvas.drawArc(rect, start, sector, true, paint);
            // The label anchor lies on the sector's bisector at 0.7 of the radius. For sector 0 of
            // 6, the bisector is at -60 degrees.
            double middle = Math.toRadians(start + sector / 2f);
            float tx = cx + (float) (Math.cos(middle) * radius * 0.7f);
            float ty = cy + (float) (Math.sin(middle) * radius * 0.7f);
            // The gift picture is used over the plain one when both are set. With neither, only
            // the name is drawn.
            Bitmap picture = prize.mGiftBitmap != null ? prize.mGiftBitmap : prize.mBitmap;
            if (picture != null) {
                float half = radius / 8f;
                // The picture is a square a quarter of the radius wide, placed just above the
                // anchor so the name drawn below it does not overlap.
                canvas.drawBitmap(picture, null, new RectF(tx - half, ty - half * 2.2f, tx + half, ty - half * 0.2f), paint);
            }
            paint.setColor(Color.WHITE);
            paint.setTextSize(radius / 9f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(prize.prize == null ? "" : prize.prize, tx, ty + radius / 8f, paint);
        }
    }

    /**
     * A colour that Color.parseColor rejects falls back to one of two colours chosen by whether
     * the sector index is even or odd.
     */
    private static int parseColor(String color, int index) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return index % 2 == 0 ? 0xFFFF7043 : 0xFFFFB300;
        }
    }
}
