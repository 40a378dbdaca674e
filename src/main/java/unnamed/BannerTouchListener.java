package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.obnotro.seeme.mvvm.vip.VipDetailActivity;

/**
 * Swipes anywhere on the banner area, including the neighbouring pages shown at its sides, move
 * the banner.
 */
public final class BannerTouchListener implements View.OnTouchListener {
    public final VipDetailActivity activity;

    public BannerTouchListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return VipDetailActivity.accessBanner(activity).dispatchTouchEvent(event);
    }
}
