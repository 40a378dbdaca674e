// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry here: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark drawn under the selected title of a CommonNavigator.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title view, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
