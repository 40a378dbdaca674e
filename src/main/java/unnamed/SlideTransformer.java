package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SlideTransformer implements ViewPager.PageTransformer {
    // Pages on the right trail behind by a third of their offset.
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Pages at or left of centre are reset to no offset.
        if (position <= (float) 0) {
            page.setTranslationX(0.0F);
        } else if (position <= (float) 1) {
            // Width 900 at position 0.5 gives −150. Beyond 1, the last offset stays.
            page.setTranslationX(-position * (float) pageWidth / 3);
        }
    }
}
