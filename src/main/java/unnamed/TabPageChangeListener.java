/*
 * Reacts to ViewPager page selection by sending an analytics event with the page index and setting
 * the container's tab layout visibility. For female users the layout is hidden but keeps its
 * space. For other users it is shown on page 0 and removed on every other page. Only selection is
 * handled, and the two scroll callbacks are empty.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabHostFragment container;

    public TabPageChangeListener(TabHostFragment container) {
        this.container = container;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index is appended to the event name, so selecting page 2 sends
        // "videochat_tab_click_2".
        Analytics.getInstance().trackEvent("videochat_tab_click_" + position);
        // INVISIBLE hides the layout but keeps its space, unlike the GONE used below.
        if (UserSessionManager.INSTANCE.isFemale()) {
            LinearLayout layout = TabHostFragment.getTabLayout(container);
            if (layout != null) {
                layout.setVisibility(View.INVISIBLE);
            }
        } else {
            LinearLayout layout;
            layout = TabHostFragment.getTabLayout(container);
            // The layout is shown first and then set again by position, so its final state depends
            // only on whether position is 0. The layout can be null, so each step fetches it again
            // and checks.
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
            if (position == 0) {
                layout = TabHostFragment.getTabLayout(container);
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
            } else {
                layout = TabHostFragment.getTabLayout(container);
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
