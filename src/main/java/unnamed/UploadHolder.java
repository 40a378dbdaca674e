package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.obnotro.seeme.mvvm.reply.AutoReplyActivity;
import com.obnotro.seemeandroid.R;

/**
 * The picture of the automatic reply: without one, a tap picks one; with one, a tap offers to
 * change or delete it.
 */
public final class UploadHolder implements View.OnClickListener {
    public final AutoReplyActivity this$0;

    public UploadHolder(AutoReplyActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(AutoReplyActivity.getUploadPath(this$0))) {
            this$0.pickImage();
            return;
        }
        DialogFactory.showPopupList(v, new String[]{this$0.getString(R.string.change), this$0.getString(R.string.delete)}, position -> {
            if (position == 0) {
                this$0.pickImage();
            } else {
                new AutoReplyUploadListener(this).onItemSelected(position);
            }
        });
    }
}
