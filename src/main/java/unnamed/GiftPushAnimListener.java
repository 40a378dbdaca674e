package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.obnotro.seeme.model.ReceiveGiftPushModel;

/**
 * The gift banner of a call: it shows while it runs and the gift's own animation plays with it;
 * afterwards it hides.
 */
public final class GiftPushAnimListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;
    public final ReceiveGiftPushModel gift;

    public GiftPushAnimListener(BaseVideoChatActivity activity, ReceiveGiftPushModel gift) {
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        BaseVideoChatActivity.getNumberAnimRoot(activity).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(gift.md5_v1)) {
            BaseVideoChatActivity.playGift(activity, gift.md5_v1);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BaseVideoChatActivity.getNumberAnimRoot(activity).setVisibility(View.INVISIBLE);
    }
}
