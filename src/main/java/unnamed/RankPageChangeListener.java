package unnamed;

import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the board pages which page is shown; the shown page reloads itself when it resumes.
 */
public final class RankPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RankFragment2 fragment;

    public RankPageChangeListener(RankFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new PositionEvent(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
