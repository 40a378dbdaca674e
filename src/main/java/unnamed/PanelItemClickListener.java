/*
 * Handles clicks on one keyboard panel item of a PanelSwitchLayout, guarded by a click time that
 * PanelSwitchLayout keeps statically and shares across listeners. An accepted click notifies the
 * layout, looks up the item's panel id and checks out either that panel or panel 0.
 */
package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.panel.view.PanelSwitchLayout;

public final class PanelItemClickListener implements View.OnClickListener {

    public final PanelSwitchLayout layout;

    public final KeyboardPanel panelItem;

    public PanelItemClickListener(PanelSwitchLayout layout, KeyboardPanel panelItem) {
        this.layout = layout;
        this.panelItem = panelItem;
    }

    @Override
    public void onClick(View v) {
        int index;
        IntrinsicsKt.checkParameterNotNull(v, "v");
        long currentClickTime = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within 500 ms
        if (currentClickTime - PanelSwitchLayout.getPreClickTime() <= 500) {
            // For example, with a previous click at 1000 ms, a click at 1400 ms is dropped and a
            // click at 1501 ms goes through.
            Logger5.log(this.layout.getTAG() + "#initListener", "panelItem invalid click! preClickTime: " + PanelSwitchLayout.getPreClickTime() + " currentClickTime: " + currentClickTime);
            return;
        }
        PanelSwitchLayout.notifyViewClick(this.layout, v);
        int panelId = PanelSwitchLayout.getPanelContainer(this.layout).getPanelId(this.panelItem);
        // Clicking the panel that is already open switches back to 0
        if (PanelSwitchLayout.getPanelId(this.layout) == panelId && this.panelItem.isToggleable() && this.panelItem.isShowing()) {
            index = 0;
        } else {
            index = panelId;
        }
        this.layout.checkoutPanel(index);
        // The time is stored only after an accepted click, so dropped clicks do not extend the 500
        // ms window.
        PanelSwitchLayout.setPreClickTime(currentClickTime);
    }
}
