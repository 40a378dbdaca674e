package cn.ralsavik.keyboard.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnotro.seemeandroid.R;

import unnamed.KeyboardPanel;

/**
 * Voice message panel: a title over a button to hold while recording. The panel is opened by the
 * record icon.
 */
public class MediaLayout extends LinearLayout implements KeyboardPanel {

    private final TextView title;

    private final ImageView recordButton;

    public MediaLayout(Context context) {
        this(context, null);
    }

    public MediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        addView(title);
        recordButton = new ImageView(context);
        recordButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        addView(recordButton, new LayoutParams(size, size));
    }

    public void setOnMsgRecord(View.OnTouchListener listener) {
        recordButton.setOnTouchListener(listener);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public int getBindingTriggerViewId() {
        return R.id.view_keyboard_record_icon;
    }

    @Override
    public boolean isToggleable() {
        return true;
    }

    @Override
    public boolean isShowing() {
        return isShown();
    }
}
