/*
 * Animates an overlay colour for a view holder, fading from a translucent black to transparent
 * over the popup's configured duration; each frame is handed to a ColorFadeUpdateListener.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

public class ColorFadeAnimator extends ViewHolderBase {

    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public int startColor = 0x0;
    public int overlayColor = Color.parseColor("#77000000");


    public ColorFadeAnimator(View theView) {
        super(theView);

    }


    @Override
    public void startAnimation() {
        // This runs from overlayColor to startColor, the reverse of the direction evaluateColor
        // uses.
        ValueAnimator colorFadeAnimator = ValueAnimator.ofObject(argbEvaluator, overlayColor, startColor);
        colorFadeAnimator.addUpdateListener(new ColorFadeUpdateListener(this));
        colorFadeAnimator.setDuration(PopupConfig.getAnimationDuration()).start();
    }

    public int evaluateColor(float fraction) {
        // Fraction 0 gives startColor (transparent) and 1 gives overlayColor; ArgbEvaluator blends
        // each channel linearly in between.
        return (int) argbEvaluator.evaluate(fraction, startColor, overlayColor);
    }

    public ColorFadeAnimator() {
    }
}
