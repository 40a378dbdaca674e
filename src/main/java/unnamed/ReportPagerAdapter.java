/*
 * Pager adapter in which each position maps to the fragment at the same index of the list given at
 * construction, and the page count is the list's size.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments, in list order.
 */
public final class ReportPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public ReportPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // With this behaviour only the page on screen is resumed; the other pages are only
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
