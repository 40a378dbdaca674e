/*
 * Wraps AppCompatEditText with the three standard view constructors; each passes its arguments to
 * the superclass and then calls init().
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class NoLineEditText extends androidx.appcompat.widget.AppCompatEditText {

    public NoLineEditText(Context context) {
        super(context);
        init();
    }

    public NoLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public final void init() {
    }
}
