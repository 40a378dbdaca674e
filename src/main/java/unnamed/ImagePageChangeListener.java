/*
 * A page-change listener for an ImagePreviewActivity's pager. It forwards every scroll and
 * selection event to an optional listener held in PreviewSettings. On selection it also brings the
 * activity in line with the new page: the current index, the origin URL, whether the
 * original-image button shows, the "current/total" indicator text and the origin-loading progress
 * view.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.obnotro.seemeandroid.R.string;

public class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImagePreviewActivity activity;
    public ImagePageChangeListener(ImagePreviewActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // The forwarded listener is optional, so each call checks it for null first.
        if (PreviewSettings.getInstance().getPageChangeListener() != null) {
            PreviewSettings.getInstance().getPageChangeListener().onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (PreviewSettings.getInstance().getPageChangeListener() != null) {
            PreviewSettings.getInstance().getPageChangeListener().onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (PreviewSettings.getInstance().getPageChangeListener() != null) {
            PreviewSettings.getInstance().getPageChangeListener().onPageSelected(position);
        }
        // The index must be stored first, because the button decision and the indicator text below
        // both read it back through getCurrentIndex.
        this.activity.setCurrentIndex(position);
        this.activity.setCurrentOriginUrl(this.activity.getImageInfoList().get(position).getOriginUrl());
        this.activity.setShowOriginButton(PreviewSettings.getInstance().shouldShowOrigin(this.activity.getCurrentIndex()));
        if (this.activity.isShowOriginButton()) {
                this.activity.showOriginButton(this.activity.getCurrentOriginUrl());
        } else {
            this.activity.hideOriginButton();
        }
        /*
         * 设置当前页面显示的标题：比如 2/15
         * */
        this.activity.getIndicatorView().setText(String.format(this.activity.getString(string.indicator), (this.activity.getCurrentIndex() + 1) + "", this.activity.getImageInfoList().size() + ""));
        // If an origin image is loading, its progress view is hidden and reset to 0 when the page
        // changes.
        if (this.activity.isLoadingOrigin()) {
            this.activity.getProgressView().setVisibility(View.GONE);
            this.activity.setLoadingProgress(0);
        }
    }
}
