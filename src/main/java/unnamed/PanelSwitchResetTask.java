/*
 * Runnable that, when run, calls checkoutKeyboard with false on the captured PanelSwitchLayout.
 */
package unnamed;

import cn.ralsavik.keyboard.panel.view.PanelSwitchLayout;

public final class PanelSwitchResetTask implements Runnable {
   public final PanelSwitchLayout this$0;

   public PanelSwitchResetTask(PanelSwitchLayout layout) {
      this.this$0 = layout;
   }

   @Override
   public final void run() {
      this.this$0.checkoutKeyboard(false);
   }
}
