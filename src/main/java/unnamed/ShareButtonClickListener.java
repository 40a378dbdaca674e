/*
 * Handles a click on a share button by passing the button and view to
 * ShareButtonBase.lllIlllIIIIlllI, then the button's share content to llIlIIlIIlIlIlI on its
 * dialog.
 */
package unnamed;

import android.view.View;

import com.facebook.share.widget.ShareButtonBase;

public class ShareButtonClickListener implements View.OnClickListener {
    public final ShareButtonBase shareButton;

    public ShareButtonClickListener(ShareButtonBase shareButton) {
        this.shareButton = shareButton;
    }

    @Override
    public void onClick(View v) {
        ShareButtonBase.lllIlllIIIIlllI(shareButton, v);
        shareButton.getDialog().llIlIIlIIlIlIlI(shareButton.getShareContent());
    }
}
