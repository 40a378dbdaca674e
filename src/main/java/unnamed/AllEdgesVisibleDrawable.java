/*
 * Border decoration that requests a border on all four sides of every item, handing width and
 * color to the parent.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.ColorInt;

public class AllEdgesVisibleDrawable extends BorderItemDecoration {
    public AllEdgesVisibleDrawable(Context context, float width, @ColorInt int color) {
        super(context, width, color);
    }

    @Override
    public boolean[] getSideFlags(int position) {
        return new boolean[]{true, true, true, true};
    }
}
