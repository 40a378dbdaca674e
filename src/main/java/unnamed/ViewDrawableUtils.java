/*
 * Helpers that place drawables on views: a tinted back-arrow icon looked up by resource name, and
 * a start-side compound drawable on a TextView with padding in dp. Resource id -1 in
 * setCompoundDrawable, or 0 in setCompoundDrawableWithSize, clears the drawable instead of loading
 * one.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ViewDrawableUtils {

    public static Drawable getTintedBackIcon(Context context, @ColorRes int tintResId) {
        // getIdentifier returns 0 when no drawable has that name, and in that case the method
        // returns null.
        int res = context.getResources().getIdentifier("abc_ic_ab_back_material", "drawable", context.getPackageName());
        if (res == 0) return null;
        Drawable icon = ContextCompat.getDrawable(context, res);

        // SRC_ATOP keeps the icon's alpha and paints the tint color over its opaque pixels.
        icon.setColorFilter(ContextCompat.getColor(context, tintResId), PorterDuff.Mode.SRC_ATOP);
        return icon;
    }

    /**
     * 设置TextView的图标
     * @param tv          目标TextView
     * @param resId       图标id
     */
    public static void setCompoundDrawable(TextView tv, int resId) {
        Drawable bug = resId == -1 ? null : tv.getResources().getDrawable(resId);
        if(bug != null) {
            tv.setCompoundDrawablePadding(DisplayUtils.dpToPx(5.0F));
            // Uses the drawable's minimum width and height as its natural size. Bounds must be set
            // for a relative compound drawable to be drawn.
            bug.setBounds(0, 0, bug.getMinimumWidth(), bug.getMinimumHeight());
        }
        //左上右下
        tv.setCompoundDrawablesRelative(bug, null, null, null);
    }

    public static void setCompoundDrawableWithSize(TextView tv, int resId, int width, int height) {
        Drawable bug = resId == 0 ? null : tv.getResources().getDrawable(resId);
        if (bug != null) {
            tv.setCompoundDrawablePadding(DisplayUtils.dpToPx(10.0F));
            // Example: width 24 and height 24 are dp converted to pixels, so the icon is 24dp
            // square whatever its own size.
            bug.setBounds(0, 0, DisplayUtils.dpToPx(width), DisplayUtils.dpToPx(height));
        }
        //左上右下
        tv.setCompoundDrawablesRelative(bug, null, null, null);
    }
}
