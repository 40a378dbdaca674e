/*
 * Passes each focus change on to the PanelSwitchLayout. When a view gains focus while
 * isPanelVisible(0) is false and the layout's panel state is non-zero, it also posts a follow-up
 * task to the layout.
 */
package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.panel.view.PanelSwitchLayout;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final PanelSwitchLayout panelLayout;

    public FocusChangeListener(PanelSwitchLayout panelLayout) {
        this.panelLayout = panelLayout;
    }


    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PanelSwitchLayout layout = this.panelLayout;
        IntrinsicsKt.checkNotNullExpressionValue(v, "v");
        PanelSwitchLayout.handleFocusChange(layout, v, hasFocus);
        // Posting defers the task until after the current focus event has been handled.
        if (hasFocus && !this.panelLayout.isPanelVisible(0) && PanelSwitchLayout.getPanelState(panelLayout) != 0) {
            this.panelLayout.post(PanelSwitchLayout.createPostTask(this.panelLayout));
        }

    }
}
