/*
 * Puts a chat screen view back to full vertical scale when an animation ends; the other callbacks
 * only reject a null animator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

public final class ChatAnimatorListener implements Animator.AnimatorListener {

    public final ChatActivity chatActivity;

    public ChatAnimatorListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Setting scaleY back to 1.0 gives the view its normal height whatever the animation left,
        // and requestLayout then asks for a fresh layout pass.
        ChatActivity.getScaledView(chatActivity).setScaleY(1.0F);
        ChatActivity.getScaledView(chatActivity).requestLayout();

    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
