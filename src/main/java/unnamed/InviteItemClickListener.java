/*
 * A row click handler for the invitee list. It looks up the tapped item in the adapter and,
 * through LoginManager, opens that person's home page by aid, with the activity as host.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.InviteResponse;
import com.obnotro.seeme.mvvm.invite.InviteActivity;

/**
 * A tap on an invited friend opens their home page.
 */
public final class InviteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final InviteActivity activity;

    public InviteItemClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InviteResponse item = (InviteResponse) adapter.getItem(position);
        // BaseQuickAdapter.getItem returns null for a position outside its data, so such a tap
        // does nothing.
        if (item != null) {
            LoginManager.getInstance().goHomePage(activity, item.aid);
        }
    }
}
