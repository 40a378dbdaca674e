package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A dialog whose content fades out before it closes: a touch on the content dismisses it, the
 * end of the fade closes the dialog, and the dialog's dismissal is told to the callback.
 * Written from its three listeners (AnimationEndListener2, DialogDismissListener,
 * DismissOnTouchListener); nothing in the app creates one.
 */
public class ChatSession {
    public interface DismissCallback {
        void onChatDismissed(ChatSession session);
    }

    private final Dialog dialog;
    private final View content;
    private final DismissCallback dismissCallback;

    public ChatSession(Dialog dialog, View content, DismissCallback dismissCallback) {
        this.dialog = dialog;
        this.content = content;
        this.dismissCallback = dismissCallback;
        dialog.setOnDismissListener(new DialogDismissListener(this));
        content.setOnTouchListener(new DismissOnTouchListener(this));
    }

    public static DismissCallback getDismissCallback(ChatSession session) {
        return session.dismissCallback;
    }

    public void dismiss() {
        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(200L);
        fade.setAnimationListener(new AnimationEndListener2(this));
        content.startAnimation(fade);
    }

    public void finishAnimation() {
        content.setVisibility(View.INVISIBLE);
        dialog.dismiss();
    }
}
