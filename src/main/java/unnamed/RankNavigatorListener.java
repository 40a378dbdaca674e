/*
 * Tab click handler that moves the rank view pager to the tapped tab's index. It does nothing
 * while the fragment's pager is null.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A tapped title shows its page.
 */
public final class RankNavigatorListener implements TabTitleAdapter2.OnTabClickListener {
    public final RankFragment2 fragment;

    public RankNavigatorListener(RankFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabClick(View v, int pos) {
        ViewPager viewPager = RankFragment2.access$getMViewPager$p(this.fragment);
        if (viewPager != null) {
            viewPager.setCurrentItem(pos);
        }
    }
}
