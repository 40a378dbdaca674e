package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.obnotro.seeme.widgets.LuckyDrawView;

/**
 * A tap on the GO cell of the draw grid, while it is not spinning, is reported to its listener.
 */
public final class TouchListener2 implements View.OnTouchListener {
    public final LuckyDrawView view;

    public TouchListener2(LuckyDrawView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RectF startRect = LuckyDrawView.getStartRect(view);
        if (startRect == null || !startRect.contains(event.getX(), event.getY())) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !LuckyDrawView.isRunning(view)) {
            LuckyDrawView.LuckEndListener listener = LuckyDrawView.getLuckEndListener(view);
            if (listener != null) {
                listener.onSpinFinished();
            }
            v.performClick();
        }
        return true;
    }
}
