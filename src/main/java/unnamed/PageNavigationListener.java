package unnamed;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class PageNavigationListener implements OnTabSelectedListener {
    public final PageNavigationView view;

    public PageNavigationListener(PageNavigationView view) {
        this.view = view;
    }

    @Override
    public void onReselected(int index) {
    }

    @Override
    public void onSelected(int index, int old) {
        if (PageNavigationView.lllIlllIIIIlllI(view) != null) {
            PageNavigationView.lllIlllIIIIlllI(view).setCurrentItem(index, false);
        }
    }
}
