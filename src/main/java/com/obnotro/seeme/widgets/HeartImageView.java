package com.obnotro.seeme.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The heart picture that HeartAnimationListener settles after its first animation.
 */
public class HeartImageView extends AppCompatImageView {

    public HeartImageView(Context context) {
        super(context);
    }

    public HeartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
