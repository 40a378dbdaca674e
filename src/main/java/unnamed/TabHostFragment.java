package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A fragment that shows its pages in a ViewPager under a row of tab titles (TabTitleAdapter).
 */
public abstract class TabHostFragment<T extends BaseViewModel> extends BaseViewModelFragment<T> {
    public ViewPager viewPager;

    /** Null before the views are made. */
    public final ViewPager getViewPager() {
        return viewPager;
    }
}
