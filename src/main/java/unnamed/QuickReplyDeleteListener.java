/*
 * Handles a child-view click in the quick-reply list. It looks up the item at the clicked position
 * in the activity's adapter data and asks the activity's view model to delete it by id.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;

public final class QuickReplyDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final QuickReplyActivity activity;

    public QuickReplyDeleteListener(QuickReplyActivity activity) {
        this.activity = activity;
    }

    // Repeated clicks are filtered by SingleClickAspect, which is woven in at build time.
    @Override
    public void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter,
        View view, int pos) {
        // pos must be a valid index into the adapter data, or List.get throws
        // IndexOutOfBoundsException.
        QuickReplyResponse selectItem = QuickReplyActivity.getAdapter(activity).getData().get(pos);
        QuickReplyActivity.getViewModel(activity).delete(selectItem.getId());
    }
}
