/*
 * Click handler for a device share button that first forwards the click to the button's external
 * listener, then shows the button's dialog with its current share content.
 */
package unnamed;

import android.view.View;

import com.facebook.share.widget.DeviceShareButton;

public class DeviceShareClickListener implements View.OnClickListener {
   public final DeviceShareButton button;

   public DeviceShareClickListener(DeviceShareButton button) {
      this.button = button;
   }

   @Override
   public void onClick(View view) {
      DeviceShareButton.callExternalOnClickListener(this.button, view);
      DeviceShareButton.getDialog(this.button).show(this.button.getShareContent());
   }
}
