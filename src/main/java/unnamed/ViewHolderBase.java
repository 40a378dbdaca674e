/*
 * Subclasses supply startAnimation. targetView is set by the first constructor or assigned later,
 * and stays null after the no-argument one.
 */
package unnamed;

import android.view.View;

/**
 * Animates the view it holds.
 */
public abstract class ViewHolderBase {
    public View targetView;

    public ViewHolderBase(View targetView) {
        this.targetView = targetView;
    }

    public ViewHolderBase() {
    }

    public abstract void startAnimation();
}
