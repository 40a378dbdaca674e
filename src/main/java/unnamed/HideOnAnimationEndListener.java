package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.huantansheng.easyphotos.ui.PuzzleSelectorActivity;

public class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    public final PuzzleSelectorActivity activity;

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // 8 is View.GONE: once the animation ends, the view is taken out of layout rather than
        // only hidden.
        this.activity.getSelectorView().setVisibility(8);
    }

    public HideOnAnimationEndListener(PuzzleSelectorActivity puzzleSelectorActivity) {
        this.activity = puzzleSelectorActivity;
    }
}
