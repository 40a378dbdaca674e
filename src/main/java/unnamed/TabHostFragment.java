package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A fragment that shows its pages in a ViewPager under a row of tab titles (TabTitleAdapter).
 */
public abstract class TabHostFragment<T extends BaseViewModel> extends BaseViewModelFragment<T> {
    public ViewPager viewPager;
    /** The row shown with the first page only (TabPageChangeListener); null where there is none. */
    public LinearLayout tabLayout;

    /** Null before the views are made. */
    public final ViewPager getViewPager() {
        return viewPager;
    }

    public static LinearLayout getTabLayout(TabHostFragment fragment) {
        return fragment.tabLayout;
    }
}
