/*
 * A single page marker made of two stacked images, one active and one inactive, that it switches
 * between. It finds the two images after inflation, sets their icons, and fades or snaps between
 * the two states. selected records the last state applied.
 */
package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obnotro.seemeandroid.R;

public class PageIndicatorMarker extends FrameLayout
{
    public ImageView activeImage, inactiveImage;
    public boolean selected = false;


    public PageIndicatorMarker(Context context) {
        this(context, null);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }


    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // Both images are looked up after inflation, so setIcons and the animate methods must not
        // run before this.
        activeImage = (ImageView) findViewById(R.id.active);
        inactiveImage = (ImageView) findViewById(R.id.inactive);
    }


    public void setIcons(int activeIcon, int inactiveIcon)
    {
        Resources res = getResources();
        activeImage.setImageDrawable(res.getDrawable(activeIcon));
        inactiveImage.setImageDrawable(res.getDrawable(inactiveIcon));
    }

    public void animateToInactive(boolean instant)
    {
        // Instant mode cancels any running fade before setting values directly; otherwise a
        // pending animation would overwrite them.
        if (instant) {
            inactiveImage.animate().cancel();
            inactiveImage.setAlpha(1.0f);
            activeImage.animate().cancel();
            activeImage.setAlpha(0.0f);
            // In the inactive state the active image is hidden and shrunk to half size, and
            // animateToActive grows it back to full size.
            activeImage.setScaleX(0.5f);
            activeImage.setScaleY(0.5f);
        } else {
            inactiveImage.animate().alpha(1.0f).setDuration(175).start();
            activeImage.animate().alpha(0.0f).scaleX(0.5f).scaleY(0.5f).setDuration(175).start();
        }
        selected = false;
    }

    public void animateToActive(boolean instant)
    {
        if (instant) {
            activeImage.animate().cancel();
            activeImage.setAlpha(1.0f);
            activeImage.setScaleX(1.0f);
            activeImage.setScaleY(1.0f);
            inactiveImage.animate().cancel();
            inactiveImage.setAlpha(0.0f);
        } else {
            // Both fades use 175 ms, the same as the indicator's layout transition duration.
            activeImage.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(175).start();
            inactiveImage.animate().alpha(0.0f).setDuration(175).start();
        }
        selected = true;
    }
}
