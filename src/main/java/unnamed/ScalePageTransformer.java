package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages away from the centre shrink, down to 1 - scaleOffset at one page away.
 */
public final class ScalePageTransformer implements ViewPager.PageTransformer {
    public final float scaleOffset;

    public ScalePageTransformer(float scaleOffset) {
        this.scaleOffset = scaleOffset;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - scaleOffset * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
