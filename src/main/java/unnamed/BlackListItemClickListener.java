/*
 * Opens the profile page of a blocked user when a row in the black list is tapped, reading that
 * row's BlockUserResponse from the activity's adapter and passing its uid to UserHomePageActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.BlockUserResponse;
import com.obnotro.seeme.mvvm.block.BlackListActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class BlackListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BlackListActivity activity;

    public BlackListItemClickListener(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // Positions at or past the data size do nothing; with 3 entries, position 3 is ignored
        // rather than indexing past the list.
        if (position < BlackListActivity.getAdapter(activity).getData().size()) {
            Analytics.getInstance().logEvent("block_go_homepage");
            Intent intent = new Intent(activity, UserHomePageActivity.class);
            intent.putExtra("aid", ((BlockUserResponse) BlackListActivity.getAdapter(activity).getData().get(position)).getUid());
            activity.startActivity(intent);
        }
    }
}
