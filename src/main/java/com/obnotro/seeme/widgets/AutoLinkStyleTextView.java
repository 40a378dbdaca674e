package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a tappable link part; the tap goes to an OnLinkClickListener.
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
}
