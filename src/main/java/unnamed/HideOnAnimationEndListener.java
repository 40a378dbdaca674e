package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleSelectorActivity;

public class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    public final PuzzleSelectorActivity activity;

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Once the animation ends, the view is taken out of layout rather than
        // only hidden.
        this.activity.getSelectorView().setVisibility(View.GONE);
    }

    public HideOnAnimationEndListener(PuzzleSelectorActivity puzzleSelectorActivity) {
        this.activity = puzzleSelectorActivity;
    }
}
