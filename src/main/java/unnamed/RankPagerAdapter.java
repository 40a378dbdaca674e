package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments. Only the page on screen is resumed, so a page's onResume
 * runs each time it is shown.
 */
public final class RankPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    public final List<T> fragments;

    public RankPagerAdapter(FragmentManager fragmentManager, List<T> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments == null ? 0 : this.fragments.size();
    }
}
