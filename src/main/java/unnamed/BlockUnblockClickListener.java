/*
 * Finds the BlackListActivity hosting the clicked row, logs the click and has that activity
 * unblock the row's user.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.obnotro.seeme.model.response.BlockUserResponse;
import com.obnotro.seeme.mvvm.block.BlackListActivity;

/**
 * The unblock button of a block list row: unblocks the row's user through the list screen.
 */
public final class BlockUnblockClickListener implements View.OnClickListener {
    public final BlockUserResponse item;

    public BlockUnblockClickListener(BlockUserResponse item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // A view's context can be a wrapper, such as a themed one, around the activity; unwrapping
        // stops at the activity or at the first context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof BlackListActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With no BlackListActivity found, the click is ignored and nothing is logged.
        if (context instanceof BlackListActivity) {
            Analytics.getInstance().logEvent("block_unblock_click");
            ((BlackListActivity) context).unblock(item.getUid());
        }
    }
}
