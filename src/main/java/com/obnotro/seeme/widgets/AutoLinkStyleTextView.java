package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that acts as a link: a tap on it goes to the callback given with setOnClickCallBack.
 */
public class AutoLinkStyleTextView extends AppCompatTextView {

    public interface OnLinkClickListener {
        void onClick();
    }

    public AutoLinkStyleTextView(Context context) {
        super(context);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickCallBack(OnLinkClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClick());
    }
}
