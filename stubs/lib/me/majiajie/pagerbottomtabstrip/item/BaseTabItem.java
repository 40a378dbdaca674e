// Stand-in for PagerBottomTabStrip 2.3 (me.majiajie.pagerbottomtabstrip), not served by any registry here: only the members this app calls.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One tab of the strip; it shows whether it is the selected tab.
 */
public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
