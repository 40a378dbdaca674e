/*
 * Passes a ViewPager's page events in VipDetailActivity on to the activity's indicator view. Each
 * position is reduced modulo the number of pages, so positions beyond the page count map back onto
 * the pages. On selection it also sets that page's description text and gives the activity the raw
 * position.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seeme.mvvm.vip.VipDetailActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VipPageChangeListener implements ViewPager.OnPageChangeListener {
    
    public final VipDetailActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
        ((MagicIndicator)this.activity._$_findCachedViewById(ViewIds4.indicator)).onPageScrollStateChanged(state);
    }

    /**
     * The position is wrapped to the page count before it reaches the indicator. For example, with
     * 3 pages, position 7 becomes 1.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((MagicIndicator)this.activity._$_findCachedViewById(ViewIds4.indicator)).onPageScrolled(position % VipDetailActivity.access$getPages$p(this.activity).size(), positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Any exception in these steps is caught and ignored, so a failure in one step skips the
        // rest for that selection.
        try {
            VipDetailActivity.access$getVipDesc$p(this.activity)
                    .setText(this.activity.getString(((Number) VipDetailActivity.access$getDesc$p(this.activity).get(position % VipDetailActivity.access$getPages$p(this.activity).size())).intValue()));
            ((MagicIndicator)this.activity._$_findCachedViewById(ViewIds4.indicator)).onPageSelected(position % VipDetailActivity.access$getPages$p(this.activity).size());
            VipDetailActivity.access$updateBannerPage(this.activity, position);
        } catch (Exception e) {
        }

    }

    public VipPageChangeListener(VipDetailActivity activity) {
        this.activity = activity;
    }
}
