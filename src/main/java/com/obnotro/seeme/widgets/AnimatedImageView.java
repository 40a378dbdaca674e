/*
 * Decodes an image resource as a frame sequence. If that works, it wraps the sequence in a
 * FrameSequenceDrawable, shows it and starts it; otherwise it falls back to the normal ImageView
 * path for a still image. The current drawable is kept in a public field so that stopAnimation and
 * the static getter can reach it. Each new resource stops the previous animation before replacing
 * it.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AnimatedImageCallback;

/**
 * An ImageView that plays animated image resources (animated WebP or GIF) and shows still ones as
 * usual.
 */
public class AnimatedImageView extends ImageView {
    public FrameSequenceDrawable drawable;

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static FrameSequenceDrawable getDrawable(AnimatedImageView view) {
        return view.drawable;
    }

    /**
     * An animated resource starts playing at once; 0 clears the image.
     */
    @Override
    public void setImageResource(int resId) {
        // The old animation is stopped before its drawable is dropped, so it does not go on
        // playing after being replaced.
        stopAnimation();
        drawable = null;
        FrameSequence sequence = null;
        if (resId != 0) {
            try (InputStream in = getResources().openRawResource(resId)) {
                sequence = FrameSequence.decodeStream(in);
            } catch (IOException | Resources.NotFoundException e) {
                sequence = null;
            }
        }
        // Reached with no sequence when resId is 0 or the resource cannot be opened or decoded;
        // ImageView then handles it as an ordinary image.
        if (sequence == null) {
            super.setImageResource(resId);
            return;
        }
        drawable = new FrameSequenceDrawable(sequence);
        drawable.setOnFinishedListener(new AnimatedImageCallback(this));
        setImageDrawable(drawable);
        drawable.start();
    }

    public void stopAnimation() {
        if (drawable != null) {
            drawable.stop();
        }
    }
}
