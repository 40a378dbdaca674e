package com.obnotro.seeme.widgets.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.WeekView;

import unnamed.CalendarDate;

public class SimpleWeekView extends WeekView {
    public int mRadius;
    public SimpleWeekView(Context context) {
        super(context);
        // BlurMaskFilter is only rendered on a software layer, so the glow paint needs one.
        setLayerType(View.LAYER_TYPE_SOFTWARE, IIllIIlIllllllI);
        IIllIIlIllllllI.setMaskFilter(new BlurMaskFilter(25.0F, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void IIlIIllIIIIllII() {
        // Integer division truncates before doubling. With 48 and 52 the radius is 48 / 5 * 2 =
        // 18.
        mRadius = Math.min(IlIIIIIlIIlII, IlIIlIlIlIll) / 5 * 2;
        lllIlIIlIlII.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x) {
        // No y is passed here, so the circle's vertical centre is half of the second dimension
        // field.
        canvas.drawCircle(x + IlIIIIIlIIlII / 2, IlIIlIlIlIll / 2, mRadius, lllIlIIlIlII);
    }

    @Override
    public boolean lllllIllIIIIIll(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + IlIIIIIlIIlII / 2, IlIIlIlIlIll / 2, mRadius, IIllIIlIllllllI);
        return false;
    }

    @Override
    public void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        // With no y argument, the baseline is the fixed offset alone.
        float baselineY = IIIlIIlIlIIIlI;
        int cx = x + IlIIIIIlIIlII / 2;
        // Selection overrides scheme. Otherwise today wins, then the enabled or after-today state
        // picks the paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, lIIIllIlIIIll);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isToday() ? lIIlllIIllIIII : calendar.isEnabled() ? lIIllllIIlIlII : lIIllllIIlIlII);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isToday() ? lIIlllIIllIIII : calendar.isAfterToday() ? lIlIlIlIIIllIlI : lIIlllIIllIIIl);
        }
    }
}
