/*
 * The load-more hook of the invitee adapter. When the adapter asks for more rows, it calls
 * loadInviteData with false on the activity's view model.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.mvvm.invite.InviteActivity;

/**
 * The end of the invitee list: loads the next page.
 */
public final class InviteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final InviteActivity activity;

    public InviteLoadMoreListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        InviteActivity.access$getViewModel$p(activity).loadInviteData(false);
    }
}
