package unnamed;

import com.obnotro.seeme.model.InviteHistoryResponse;
import com.obnotro.seeme.mvvm.invite.InviteActivity;
import com.obnotro.seeme.mvvm.invite.InviteAdapter;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page of invitees: the totals are shown, a refresh replaces the list and a later page is added;
 * load-more ends with the last page, and an empty list shows the warning.
 */
public final class InviteDataObserver implements Function1<InviteHistoryResponse, Unit> {
    public final InviteActivity activity;

    public InviteDataObserver(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(InviteHistoryResponse it) {
        activity.getTvTotalFriends().setText(String.valueOf(it.getTotalInvite()));
        activity.getTvTotalGolds().setText(String.valueOf(it.getTotalGain()));
        InviteAdapter adapter = InviteActivity.access$getInviteAdapter(activity);
        if (it.isRefresh()) {
            adapter.setNewData(it.getList());
        } else {
            adapter.addData(it.getList());
        }
        if (it.getHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        if (adapter.getData().isEmpty()) {
            InviteActivity.access$getWarningView(activity).showWarning(R.mipmap.block_empty, R.string.invite_empty);
        } else {
            ViewUtils2.hideView(InviteActivity.access$getWarningView(activity));
        }
        return Unit.INSTANCE;
    }
}
