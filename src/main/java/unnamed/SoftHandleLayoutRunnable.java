/*
 * Runnable that sets the layout's auto view height to its panelHeight, read when run executes
 * rather than when the runnable is created.
 */
package unnamed;

import cn.ralsavik.keyboard.view.SoftHandleLayout;

public class SoftHandleLayoutRunnable implements Runnable {
   public final SoftHandleLayout softHandleLayout;

   @Override
   public void run() {
      SoftHandleLayout.setAutoViewHeight(this.softHandleLayout, this.softHandleLayout.panelHeight);
   }

   public SoftHandleLayoutRunnable(SoftHandleLayout layout) {
      this.softHandleLayout = layout;
   }
}
