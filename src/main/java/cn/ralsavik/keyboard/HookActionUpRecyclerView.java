package cn.ralsavik.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Message list of the chat keyboard that reports the end of each touch (ACTION_UP) to a hook,
 * which closes the keyboard or the open panel, and then handles the touch as usual.
 */
public class HookActionUpRecyclerView extends RecyclerView {

    private View.OnTouchListener actionUpListener;

    public HookActionUpRecyclerView(Context context) {
        super(context);
    }

    public HookActionUpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HookActionUpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnActionUpListener(View.OnTouchListener listener) {
        this.actionUpListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && actionUpListener != null) {
            actionUpListener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
