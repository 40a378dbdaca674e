/*
 * Receives page scroll state, scroll offsets, the selected position and each new list of pages.
 */
package unnamed;

import java.util.List;

public interface PageChangeCallback {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPagesUpdated(List<PageItem> pages);
}
