/*
 * Keeps a MagicIndicator in step with a ViewPager by registering a page-change listener built
 * around the indicator.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorHelper {

    public static void bindMagicIndicator(MagicIndicator magicIndicator , final ViewPager viewPager){
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(magicIndicator));
    }

}
