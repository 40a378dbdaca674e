package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

/**
 * The clear icon of the quick reply input empties it.
 */
public final class QuickInputDeleteClickListener implements View.OnClickListener {
    public final QuickReplyActivity activity;

    public QuickInputDeleteClickListener(QuickReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QuickReplyActivity.accessGetQuickInput(activity).setText("");
    }
}
