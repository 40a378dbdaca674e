/*
 * Forwards each page-change callback of the gift ViewPager, with its arguments unchanged, to the
 * gift indicator of the held activity, so the indicator follows scroll offsets, the selected page
 * and the scroll state.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * The dots under the gift pages follow the pages.
 */
public final class GiftPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BaseVideoChatActivity activity;

    public GiftPageChangeListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator is fetched through BaseVideoChatActivity.getGiftIndicator on every
        // callback rather than being kept in a field.
        BaseVideoChatActivity.getGiftIndicator(activity).onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        BaseVideoChatActivity.getGiftIndicator(activity).onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        BaseVideoChatActivity.getGiftIndicator(activity).onPageScrollStateChanged(state);
    }
}
