package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Binds tabs to a ViewPager.
 */
public interface ViewPagerLinker {
    void setupWithViewPager(ViewPager viewPager);
}
