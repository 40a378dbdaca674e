// Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry here: only the members this app calls.
package cc.shinichi.library.view.helper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Lets the user drag its image up or down: the listener follows the drag; released beyond a
 * threshold the hosting activity finishes, otherwise the image springs back.
 */
public class FingerDragHelper extends LinearLayout {
    private final int touchSlop;
    private final int closeThreshold;
    private OnAlphaChangeListener onAlphaChangeListener;
    private float downY;
    private boolean dragging;

    public FingerDragHelper(Context context) {
        this(context, null);
    }

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        closeThreshold = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnAlphaChangeListener(OnAlphaChangeListener listener) {
        onAlphaChangeListener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() == 1 && Math.abs(ev.getRawY() - downY) > touchSlop * 2) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        float translationY = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(translationY);
                if (onAlphaChangeListener != null) {
                    onAlphaChangeListener.onTranslationYChanged(ev, translationY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(translationY) > closeThreshold && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                } else {
                    content.animate().translationY(0).setDuration(200).start();
                    if (onAlphaChangeListener != null) {
                        onAlphaChangeListener.onTranslationYChanged(ev, 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnAlphaChangeListener {
        void onTranslationYChanged(MotionEvent event, float translationY);
    }
}
