package com.obnotro.seeme.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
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

    /** Underlines, as the link, the part of the text that equals value. */
    public void setDefaultTextValue(String value) {
        String text = String.valueOf(getText());
        int start = text.indexOf(value);
        if (start >= 0) {
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new UnderlineSpan(), start, start + value.length(), 0);
            setText(spannable);
        }
    }

    public void setOnClickCallBack(OnLinkClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClick());
    }
}
