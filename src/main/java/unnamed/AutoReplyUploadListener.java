/*
 * Handles an item selection from a DialogFactory dialog: whatever index is chosen, it empties the
 * outer AutoReplyActivity's upload path and puts back the default upload placeholder image.
 */
package unnamed;

import com.obnotro.seeme.mvvm.reply.AutoReplyActivity;
import com.obnotro.seemeandroid.R;

public final class AutoReplyUploadListener implements DialogFactory.ItemSelectListener {
    public final UploadHolder this$0;

    public AutoReplyUploadListener(UploadHolder uploadHolder) {
        this.this$0 = uploadHolder;
    }

    @Override
    public final void onItemSelected(int i) {
        AutoReplyActivity.setUploadPath(this.this$0.this$0, "");
        AutoReplyActivity.getImageView(this.this$0.this$0).setImageResource(R.mipmap.auto_reply_upload);
    }
}
