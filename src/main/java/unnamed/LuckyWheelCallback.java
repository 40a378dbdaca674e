/*
 * Reacts to the lucky wheel on a FollowFragment. A tap on the go image starts a spin through the
 * fragment. The result callback clears the spinning flag, refreshes the gold text from UserInfo
 * and shows the award dialog with the response stored on the fragment. Animation updates are
 * accepted and ignored.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;

import java.util.Collection;
import java.util.Map;

/**
 * 幸运转盘回调
 *
 */
public final class LuckyWheelCallback implements LuckyWheelListener {

    public final FollowFragment host;

    /**
     * 幸运转盘回调
     *
     * @param activity 宿主Activity
     */
    public LuckyWheelCallback(FollowFragment activity) {
        this.host = activity;
    }

    /**
     *结果函数
     */
    @Override
    public void onWheelResult(int awardId, String awardName) {
        IntrinsicsKt.checkParameterNotNull(awardName, "des");
        // The spinning flag is cleared before the response check, so it is reset even when no
        // response is stored and nothing else happens.
        FollowFragment.setSpinning(host, false);
        VipLuckyWheelResponse data = FollowFragment.getResponse(host);
        if (data != null) {
            // Refresh the gold balance unless the response is an empty string, collection or map
            if ((Object) data instanceof String) {
                if (((CharSequence) (Object) data).length() == 0) {
                    return;
                } else {
                    TextView goldView2 = FollowFragment.getGoldView(host);
                    // The gold view may be absent, in which case only the dialog is shown.
                    if (goldView2 != null) {
                        goldView2.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
                    }
                }
            } else if ((Object) data instanceof Collection) {
                if (((Collection<?>) (Object) data).isEmpty()) {
                    return;
                } else {
                    TextView goldView3 = FollowFragment.getGoldView(host);
                    if (goldView3 != null) {
                        goldView3.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
                    }
                }
            } else if ((Object) data instanceof Map) {
                if (((Map) (Object) data).isEmpty()) {
                    return;
                } else {
                    TextView goldView4 = FollowFragment.getGoldView(host);
                    if (goldView4 != null) {
                        goldView4.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
                    }
                }
            } else {
                TextView goldView5 = FollowFragment.getGoldView(host);
                if (goldView5 != null) {
                    goldView5.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
                }
            }
            // The dialog is shown after the gold text is updated, using the activity the fragment
            // is attached to.
            androidx.fragment.app.FragmentActivity context = host.getActivity();
            DialogFactory.showLuckyWheelDialog(context, data);
        }
    }

    @Override
    public void onGoClicked(ImageView goImg) {
        IntrinsicsKt.checkParameterNotNull(goImg, "goImg");
        // Starting the spin is left to the fragment; the image argument is only checked for null.
        FollowFragment.startSpin(host);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Nothing is done per animation frame beyond the null check.
        IntrinsicsKt.checkParameterNotNull(valueAnimator, "valueAnimator");
    }
}
