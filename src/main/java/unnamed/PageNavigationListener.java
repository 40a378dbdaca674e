/*
 * Links a bottom tab strip to its view pager: selecting a tab jumps the pager to the same index.
 */
package unnamed;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageNavigationListener implements OnTabItemSelectedListener {
    public final PageNavigationView view;

    public PageNavigationListener(PageNavigationView view) {
        this.view = view;
    }

    @Override
    public void onReselected(int index) {
    }

    @Override
    public void onSelected(int index, int old) {
        // Without an attached pager the selection changes only the tab strip.
        if (view.getViewPager() != null) {
            // Passing false switches pages at once, without the smooth scroll animation.
            view.getViewPager().setCurrentItem(index, false);
        }
    }
}
